package id.co.ralrovan.cloudacademic.models.academics;

public class StudentStudyPlan {
    private Subject subject;
    private String grade;
    private String presence;

    public Subject getSubject() {
        return subject;
    }

    public String getGrade() {
        return grade;
    }

    public String getPresence() {
        return presence;
    }
}
