package id.co.ralrovan.cloudacademic.commons.cores.providers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The page of a list that a request asks for: its fields are sent with the request.
 */
public class DataProvider {
    private final Map<String, String> fields = new LinkedHashMap<>();

    public DataProvider(int skip, String search) {
        fields.put("skip", String.valueOf(skip));
        if (search != null) fields.put("search", search);
    }

    public Map<String, String> getFields() {
        return fields;
    }
}
