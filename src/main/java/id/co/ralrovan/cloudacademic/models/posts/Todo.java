/*
 * Plain holder of one to-do item's id, title, description and date, read only through getters;
 * nothing in this class sets them.
 */
package id.co.ralrovan.cloudacademic.models.posts;

public class Todo {
    private int id;
    private String title;
    private String description;
    private String date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }
}
