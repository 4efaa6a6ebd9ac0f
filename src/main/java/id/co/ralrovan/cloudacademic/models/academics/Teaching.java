/*
 * Read-only record of one teaching session with ten string fields: ids, type, subject, room, date,
 * start and end times, lecturer and day. Date and times are strings, so any ordering or arithmetic
 * needs parsing first. TeachingFragment turns it into JSON to hand it to a dialog.
 */
package id.co.ralrovan.cloudacademic.models.academics;

public class Teaching {
    private String id;
    private String vclassId;
    private String type;
    private String subjectName;
    private String room;
    private String date;
    private String timeStart;
    private String timeEnd;
    private String lecturer;
    private String day;

    public String getId() {
        return id;
    }

    public String getVclassId() {
        return vclassId;
    }

    public String getType() {
        return type;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getRoom() {
        return room;
    }

    public String getDate() {
        return date;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getLecturer() {
        return lecturer;
    }

    public String getDay() {
        return day;
    }
}
