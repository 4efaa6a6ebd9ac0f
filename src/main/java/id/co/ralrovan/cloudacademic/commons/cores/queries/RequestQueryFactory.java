package id.co.ralrovan.cloudacademic.commons.cores.queries;

import id.co.ralrovan.cloudacademic.commons.cores.providers.DataProvider;

import java.io.File;
import java.util.Map;

public class RequestQueryFactory<T> {
    private final String path;
    private final Class<T> cls;
    private String url;
    private String token;
    private Map<String, String> data;
    private Map<String, File> files;
    private DataProvider dataProvider;

    public RequestQueryFactory(String path) {
        this(path, null);
    }

    public RequestQueryFactory(String path, Class<T> cls) {
        this.path = path;
        this.cls = cls;
    }

    /**
     * The server to ask instead of the chosen university.
     */
    public RequestQueryFactory<T> url(String url) {
        this.url = url;
        return this;
    }

    public RequestQueryFactory<T> token(String token) {
        this.token = token;
        return this;
    }

    public RequestQueryFactory<T> data(Map<String, String> data) {
        this.data = data;
        return this;
    }

    public RequestQueryFactory<T> file(Map<String, File> files) {
        this.files = files;
        return this;
    }

    public RequestQueryFactory<T> dataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    public RequestQuery<T> build() {
        return new RequestQuery<>(url, path, cls, token, data, files, dataProvider);
    }
}
