package id.co.ralrovan.cloudacademic.commons.cores.providers;

import java.util.List;

/**
 * The list that a request read through a data provider.
 */
public class ActiveRecord<T> {
    private final List<T> models;

    public ActiveRecord(List<T> models) {
        this.models = models;
    }

    public List<T> getModels() {
        return models;
    }
}
