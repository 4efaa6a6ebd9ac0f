/*
 * Role record with an id, name and workgroup id. The three constants hold short codes for the
 * lecture, student and parent roles.
 */
package id.co.ralrovan.cloudacademic.models.publics;

public class Role {
    public static final String ROLE_LECTURE = "DSN";
    public static final String ROLE_STUDENT = "MHS";
    public static final String ROLE_PARENT = "ORT";

    private String id;
    private String name;
    private String workgroupId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWorkgroupId() {
        return workgroupId;
    }
}
