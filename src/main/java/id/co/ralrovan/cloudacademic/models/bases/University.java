/*
 * Read-only name and url pair, both strings, with getters only.
 */
package id.co.ralrovan.cloudacademic.models.bases;

public class University {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
