/*
 * Fetches announcement lists from two endpoints, dashboard and index. Each call builds a new
 * token-bearing query through RequestQueryFactory.
 */
package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.posts.Announcement;

import java.util.List;

public class AnnouncementRepository extends Repository {

    public AnnouncementRepository(String token) {
        super(token);
    }

    public List<Announcement> getForDashboard() {
        // The built query is stored in the inherited requestQuery field, which every call
        // overwrites.
        this.requestQuery = new RequestQueryFactory<Announcement>("announcement/dashboard", Announcement.class)
                .token(this.token)
                .build();
        // getMany returns the answer mapped to the Announcement class given to the factory.
        return this.requestQuery.getMany();
    }

    public List<Announcement> getAll() {
        this.requestQuery = new RequestQueryFactory<Announcement>("announcement/index", Announcement.class)
                .token(this.token)
                .build();
        return this.requestQuery.getMany();
    }

}
