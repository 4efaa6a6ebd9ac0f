package id.co.ralrovan.cloudacademic.repositories;

import id.co.ralrovan.cloudacademic.commons.cores.providers.ActiveRecord;
import id.co.ralrovan.cloudacademic.commons.cores.providers.DataProvider;
import id.co.ralrovan.cloudacademic.commons.cores.queries.RequestQueryFactory;
import id.co.ralrovan.cloudacademic.models.posts.Todo;

import java.util.Map;

public class TodoRepository extends Repository {

    public TodoRepository(String token) {
        super(token);
    }

    public ActiveRecord getTodo(DataProvider dataProvider, String path) {
        // The caller picks both the endpoint path and the DataProvider, and the result comes back
        // wrapped as an ActiveRecord.
        this.requestQuery = new RequestQueryFactory<Todo>(path, Todo.class)
                .token(this.token)
                .dataProvider(dataProvider)
                .build();
        return this.requestQuery.getActiveRecord();
    }

    public Todo create(Map<String, String> data) {
        this.requestQuery = new RequestQueryFactory<Todo>("todo/create", Todo.class)
                .token(this.token)
                .data(data)
                .build();
        return (Todo) this.requestQuery.getOne();
    }

    public void update(int todoId, Map<String, String> data) {
        this.requestQuery = new RequestQueryFactory<Todo>("todo/update/" + todoId)
                .token(this.token)
                .data(data)
                .build();
        this.requestQuery.execute();
    }

    public void delete(int todoId) {
        // A path-only call: the id is the last segment and no data is sent. setFinish below
        // follows the same shape.
        this.requestQuery = new RequestQueryFactory<Todo>("todo/delete/" + todoId)
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }

    public void setFinish(int todoId) {
        this.requestQuery = new RequestQueryFactory<Todo>("todo/set-finish/" + todoId)
                .token(this.token)
                .build();
        this.requestQuery.execute();
    }
}
