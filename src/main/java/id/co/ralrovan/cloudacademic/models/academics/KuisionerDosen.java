/*
 * Read-only record with an id, lecturer, subject name and status, all strings exposed through
 * getters only.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class KuisionerDosen {
    private String id;
    private String lecturer;
    private String subjectName;
    private String status;

    public String getId() {
        return id;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getStatus() {
        return status;
    }
}
