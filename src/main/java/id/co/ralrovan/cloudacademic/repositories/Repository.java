package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQuery;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;

/**
 * Base of the repositories: the token they send and the last request they ran.
 */
public class Repository {
    protected String token;
    protected RequestQuery requestQuery;

    public Repository() {}

    public Repository(String token) {
        this.token = token;
    }

    /**
     * The system part of the last request's answer, or null before any request.
     */
    public ApplicationSystem getSystem() {
        return requestQuery == null ? null : requestQuery.getSystem();
    }
}
