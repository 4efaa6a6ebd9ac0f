/*
 * Lists the students returned by an endpoint the caller names, sending only the session token and
 * no request data.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.persons.Student;

import java.util.List;

public class GuardianshipRepository extends Repository {

    public GuardianshipRepository(String token) {
        super(token);
    }

    public List<Student> getStudents(String path) {
        // Kept in requestQuery so the caller can read this call's status through getSystem.
        this.requestQuery = new RequestQueryFactory<Student>(path, Student.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

}
