/*
 * Plain data holder for an event, with a title and start and end dates, all kept as strings.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class AcademicEvent {
    private String title;
    private String dateStart;
    private String dateEnd;

    public String getTitle() {
        return title;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }
}
