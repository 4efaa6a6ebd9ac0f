/*
 * Read-only entry with a date, note and status, each held as a string.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class ProjectGuidance {
    private String date;
    private String note;
    private String status;

    public String getDate() {
        return date;
    }

    public String getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }
}
