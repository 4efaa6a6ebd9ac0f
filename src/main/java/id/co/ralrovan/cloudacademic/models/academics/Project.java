/*
 * Read-only record linking a Student to a project's topic and title, identified by a string id.
 */
package id.co.ralrovan.cloudacademic.models.academics;

import id.co.ralrovan.cloudacademic.models.persons.Student;

public class Project {
    private String id;
    private Student student;
    private String topic;
    private String title;

    public String getId() {
        return id;
    }

    public Student getStudent() {
        return student;
    }

    public String getTopic() {
        return topic;
    }

    public String getTitle() {
        return title;
    }
}
