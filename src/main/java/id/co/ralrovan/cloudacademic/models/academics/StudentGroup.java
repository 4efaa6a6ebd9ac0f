/*
 * Read-only group record with its id and name, the Subject it belongs to, a curriculum id and an
 * integer sks count.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class StudentGroup {
    private String id;
    private String name;
    private Subject subject;
    private String curriculumId;
    private int sks;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Subject getSubject() {
        return subject;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public int getSks() {
        return sks;
    }
}
