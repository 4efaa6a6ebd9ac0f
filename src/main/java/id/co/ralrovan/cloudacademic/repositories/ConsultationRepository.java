/*
 * Fetches the students of a consultation endpoint for one period, sending the session token and
 * the period id through RequestQueryFactory and reading back a list of Student.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.DataFactory;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.persons.Student;

import java.util.List;

public class ConsultationRepository extends Repository {

    public ConsultationRepository(String token) {
        super(token);
    }

    /**
     * path is the full endpoint, as in StudentRepository.getStudentsFor; the period goes in the
     * request data.
     */
    public List<Student> getStudentsFor(String path, String periodId) {
        // Stored in the inherited requestQuery so that getSystem can report this call's status
        // afterwards.
        this.requestQuery = new RequestQueryFactory<Student>(path, Student.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        return this.requestQuery.getMany();
    }

}
