package id.co.ralrovan.cloudacademic.commons.cores.providers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;

import java.util.List;

public class MultipleDataSource {
    private JsonObject data = new JsonObject();

    public MultipleDataSource(String rawData) {
        try {
            JsonElement element = new JsonParser().parse(rawData).getAsJsonObject().get("data");
            if (element != null && element.isJsonObject()) data = element.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
    }

    public <T> List<T> getMany(Class<T> cls, String key) {
        JsonElement element = data.get(key);
        if (element == null || !element.isJsonArray()) return null;
        return GsonFormatter.basic().fromJson(element, TypeToken.getParameterized(List.class, cls).getType());
    }
}
