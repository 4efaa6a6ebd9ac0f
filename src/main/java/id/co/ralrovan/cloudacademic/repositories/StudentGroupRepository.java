/*
 * Fetches student-group lists from the backend for a given period, department or group. Each
 * method builds a new request query from an endpoint path and the inherited token, and stores it
 * in the inherited requestQuery field, replacing the one there before. It then returns the list
 * from getMany. Where a period is involved, periodId travels as request data rather than in the
 * path.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.DataFactory;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.commons.helpers.Strings;
import id.co.ralrovan.cloudacademic.models.academics.StudentGroup;

import java.util.List;

public class StudentGroupRepository extends Repository {

    /**
     * Keeps the token on the base class so that every method below can attach it to its request.
     */
    public StudentGroupRepository(String token) {
        super(token);
    }

    public List<StudentGroup> getAllStudentGroup(String periodId) {
        // The path is fixed and ends in a slash, so the period is chosen only through the periodId
        // data entry.
        this.requestQuery = new RequestQueryFactory<StudentGroup>("student-group/current/", StudentGroup.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public List<StudentGroup> getAvailableKRSStudent(String groupId, String periodId) {
        // The group id becomes the last path segment and the period goes as data. For example,
        // groupId "12" with periodId "3" gives path "student-group/available-student-krs/12" with
        // periodId=3 in the data.
        this.requestQuery = new RequestQueryFactory<StudentGroup>("student-group/available-student-krs/" + Strings.nullToEmpty(groupId), StudentGroup.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public List<StudentGroup> getAvailableKRSStudentNew(String groupId, String periodId) {
        // Same request shape as getAvailableKRSStudent, sent to the "-new" endpoint instead.
        this.requestQuery = new RequestQueryFactory<StudentGroup>("student-group/available-student-krs-new/" + Strings.nullToEmpty(groupId), StudentGroup.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

    public List<StudentGroup> getAvailableKRSByDepartment(String departmentId) {
        // Takes no period, so the department id in the path is the only filter sent.
        this.requestQuery = new RequestQueryFactory<StudentGroup>("student-group/available-department-krs/" + Strings.nullToEmpty(departmentId), StudentGroup.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

}
