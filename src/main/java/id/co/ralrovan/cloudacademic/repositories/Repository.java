/*
 * Base for the repositories: it holds the session token each subclass sends and the last request
 * built, whose status getSystem exposes.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQuery;
import id.co.ralrovan.cloudacademic.commons.models.ApplicationSystem;

public class Repository {
    protected String token;
    protected RequestQuery requestQuery;

    public Repository() {}

    public Repository(String token) {
        this.token = token;
    }

    public ApplicationSystem getSystem() {
        // Null until a subclass method has run a request.
        return requestQuery == null ? null : requestQuery.getSystem();
    }
}
