/*
 * Loads the dashboard report as raw response text and wraps it in a MultipleDataSource for the
 * caller to read.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.providers.MultipleDataSource;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;

public class ReportRepository extends Repository {

    public ReportRepository(String token) {
        super(token);
    }

    public MultipleDataSource getDashboard() {
        // No result class is given, since only the raw body is read.
        this.requestQuery = new RequestQueryFactory<>("report/dashboard")
                .token(this.token)
                .build();
        return new MultipleDataSource(this.requestQuery.getRawData());
    }

}
