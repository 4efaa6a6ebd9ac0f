/*
 * Read-only record of one semester: its number, status, ips and currentIpk, sks, and the study
 * plans behind it.
 */
package id.co.ralrovan.cloudacademic.models.academics;

import java.util.List;

public class Guardianship {
    private int semester;
    private String status;
    /**
     * ips and currentIpk are boxed Doubles, so a missing value stays null. Callers must check for
     * null before unboxing.
     */
    private Double ips;
    private Double currentIpk;
    private int sks;
    private List<StudentStudyPlan> studyPlans;

    public int getSemester() {
        return semester;
    }

    public String getStatus() {
        return status;
    }

    public Double getIps() {
        return ips;
    }

    public Double getCurrentIpk() {
        return currentIpk;
    }

    public int getSks() {
        return sks;
    }

    public List<StudentStudyPlan> getStudyPlans() {
        return studyPlans;
    }
}
