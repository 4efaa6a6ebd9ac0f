/*
 * Read-only entry pairing a Subject with a Student, plus grade and presence kept as strings rather
 * than numbers.
 */
package id.co.ralrovan.cloudacademic.models.academics;

import id.co.ralrovan.cloudacademic.models.persons.Student;

public class StudentStudyPlan {
    private Subject subject;
    private String grade;
    private String presence;
    private Student student;

    public Subject getSubject() {
        return subject;
    }

    public String getGrade() {
        return grade;
    }

    public String getPresence() {
        return presence;
    }

    public Student getStudent() {
        return student;
    }
}
