package id.co.ralrovan.cloudacademic.commons.cores.providers;

import java.util.List;

/**
 * The list that a request read through a data provider.
 */
public class ActiveRecord<T> {
    private final List<T> models;
    private final DataProvider dataProvider;

    public ActiveRecord(List<T> models, DataProvider dataProvider) {
        this.models = models;
        this.dataProvider = dataProvider;
    }

    public List<T> getModels() {
        return models;
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }
}
