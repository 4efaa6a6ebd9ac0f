/*
 * Reads two kinds of reference data: the active period as raw response text for the caller to
 * parse, and the setting as a Setting object. Each call replaces the stored requestQuery, so
 * getSystem reports the latest one.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.bases.Setting;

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

    public Setting getSetting() {
        this.requestQuery = new RequestQueryFactory<Setting>("reference/setting", Setting.class)
                .token(this.token)
                .build();
        // getOne returns a general type, hence the cast to Setting.
        return (Setting) this.requestQuery.getOne();
    }

}
