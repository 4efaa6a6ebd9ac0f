/*
 * Read-only user with a name, a nim and a list of Role entries. The list is null if it was never
 * set.
 */
package id.co.ralrovan.cloudacademic.models.publics;

import java.util.List;

public class User {
    private String name;
    private String nim;
    private List<Role> roles;

    public String getName() {
        return name;
    }

    public String getNim() {
        return nim;
    }

    public List<Role> getRoles() {
        return roles;
    }
}
