/*
 * Read-only subject record: string id, code, name and description, with sks as an int that
 * defaults to zero when unset.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class Subject {
    private String id;
    private String code;
    private String name;
    private int sks;
    private String description;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getSks() {
        return sks;
    }

    public String getDescription() {
        return description;
    }
}
