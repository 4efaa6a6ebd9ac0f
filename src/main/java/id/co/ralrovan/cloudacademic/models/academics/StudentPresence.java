/*
 * Read-only present and absent counts for one subject name, held as ints that default to zero.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class StudentPresence {
    private String subjectName;
    private int present;
    private int absent;

    public String getSubjectName() {
        return subjectName;
    }

    public int getPresent() {
        return present;
    }

    public int getAbsent() {
        return absent;
    }
}
