/*
 * Read-only post with a title, content and date, the date kept as a string.
 */
package id.co.ralrovan.cloudacademic.models.posts;

public class Announcement {
    private String title;
    private String content;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }
}
