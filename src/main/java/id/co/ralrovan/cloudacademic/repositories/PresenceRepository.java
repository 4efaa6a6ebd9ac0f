/*
 * Fetches a StudentPresence list from a fixed endpoint, sending the token and no user or period
 * data.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.academics.StudentPresence;

import java.util.List;

public class PresenceRepository extends Repository {

    public PresenceRepository(String token) {
        super(token);
    }

    public List<StudentPresence> getStudentPresence() {
        // Kept in requestQuery so that getSystem afterwards reflects this request.
        this.requestQuery = new RequestQueryFactory<StudentPresence>("presence/student", StudentPresence.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

}
