/*
 * Reads the KuisionerDosen entries of one period from a fixed endpoint, sending the session token
 * and the period id as request data.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.DataFactory;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.academics.KuisionerDosen;

import java.util.List;

public class KuisionerRepository extends Repository {

    public KuisionerRepository(String token) {
        super(token);
    }

    public List<KuisionerDosen> getListKuisionerDosen(String periodId) {
        this.requestQuery = new RequestQueryFactory<KuisionerDosen>("kuisioner/dosen", KuisionerDosen.class)
                .token(this.token)
                .data(new DataFactory().add("periodId", periodId).get())
                .build();
        // getMany builds the list of KuisionerDosen using the class passed to the factory.
        return this.requestQuery.getMany();
    }

}
