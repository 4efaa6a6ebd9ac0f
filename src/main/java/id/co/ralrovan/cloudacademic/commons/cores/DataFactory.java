package id.co.ralrovan.cloudacademic.commons.cores;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataFactory {
    private final Map<String, String> data = new LinkedHashMap<>();

    public DataFactory add(String key, String value) {
        data.put(key, value);
        return this;
    }

    public Map<String, String> get() {
        return data;
    }
}
