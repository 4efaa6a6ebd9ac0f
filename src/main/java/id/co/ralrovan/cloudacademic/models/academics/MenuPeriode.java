package id.co.ralrovan.cloudacademic.models.academics;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * The periods of the signed-in user, shared by every screen: their ids, and each as
 * "id-year-semester" for the period choice. The first is the current one.
 */
public class MenuPeriode {
    private static final MenuPeriode INSTANCE = new MenuPeriode();
    private String role;
    private Context context;
    private ArrayList<String> arraylistID = new ArrayList<>();
    private ArrayList<String> arraylistPeriode = new ArrayList<>();

    public static MenuPeriode getInstance() {
        return INSTANCE;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Reads the periods from an answer body whose data lists {"id", "year", "semester"}.
     */
    public void setPeriode(String rawData) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> periods = new ArrayList<>();
        try {
            for (JsonElement element : new JsonParser().parse(rawData).getAsJsonObject().getAsJsonArray("data")) {
                JsonObject period = element.getAsJsonObject();
                ids.add(period.get("id").getAsString());
                periods.add(period.get("id").getAsString() + "-" + period.get("year").getAsString()
                        + "-" + period.get("semester").getAsString());
            }
        } catch (RuntimeException ignored) {
        }
        arraylistID = ids;
        arraylistPeriode = periods;
    }

    public ArrayList<String> getArraylistID() {
        return arraylistID;
    }

    public ArrayList<String> getArraylistPeriode() {
        return arraylistPeriode;
    }
}
