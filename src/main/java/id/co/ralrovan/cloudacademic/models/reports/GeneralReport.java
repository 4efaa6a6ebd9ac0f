/*
 * Read-only pair of a name and an integer count, the count defaulting to zero.
 */
package id.co.ralrovan.cloudacademic.models.reports;

public class GeneralReport {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
