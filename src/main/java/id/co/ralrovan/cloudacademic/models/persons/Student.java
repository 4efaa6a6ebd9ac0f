/*
 * Read-only student identity: nim, name and email, all strings with getters only.
 */
package id.co.ralrovan.cloudacademic.models.persons;

public class Student {
    private String nim;
    private String name;
    private String email;

    public String getNim() {
        return nim;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
