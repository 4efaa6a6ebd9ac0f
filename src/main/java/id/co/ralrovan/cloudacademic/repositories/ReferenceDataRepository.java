package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;

public class ReferenceDataRepository extends Repository {

    public ReferenceDataRepository(String token) {
        super(token);
    }

    /**
     * The raw body, as StudyRepository.getPeriode gives it: its data lists the periods.
     */
    public String getActivePeriod() {
        this.requestQuery = new RequestQueryFactory<>("reference/active-period")
                .token(this.token)
                .build();
        return this.requestQuery.getRawData();
    }

}
