package id.co.ralrovan.cloudacademic;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import id.co.ralrovan.cloudacademic.commons.cores.SessionManager;
import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.models.academics.MenuPeriode;
import id.co.ralrovan.cloudacademic.models.publics.User;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

import standin.AcademicServer;

/**
 * The stand-in server fed the sample data of stubs/ plus the paths of test data files, a signed-in
 * session against it, and a wait for the background requests.
 */
public class TestSupport {
    public static JsonObject data;

    /**
     * Starts the server on any free port with the sample data, whose paths the named files under
     * src/test/resources/data/ add to or replace, and points the chosen university at it.
     */
    public static AcademicServer startServer(String... dataFiles) throws Exception {
        data = read("stubs/standin/sample-data.json");
        for (String file : dataFiles) {
            for (Map.Entry<String, JsonElement> path : read("src/test/resources/data/" + file).entrySet()) {
                data.getAsJsonObject("paths").add(path.getKey(), path.getValue());
            }
        }
        AcademicServer server = new AcademicServer(data.toString()).start(0);
        new SessionManager(RuntimeEnvironment.getApplication()).setProperty(SessionManager.UNIVERSITY_URL, server.url());
        return server;
    }

    /**
     * Signs in as the sample account with that username (its first role the default) and loads
     * the sample periods into MenuPeriode.
     */
    public static SessionManager signIn(String username) {
        SessionManager sessionManager = new SessionManager(RuntimeEnvironment.getApplication());
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            JsonObject object = account.getAsJsonObject();
            if (object.get("username").getAsString().equals(username)) {
                sessionManager.init(object.get("token").getAsString(), GsonFormatter.basic().fromJson(object.get("user"), User.class));
            }
        }
        JsonObject periods = new JsonObject();
        periods.add("data", data.getAsJsonObject("paths").get("guardianship/student-period/"));
        MenuPeriode.getInstance().setPeriode(periods.toString());
        return sessionManager;
    }

    /**
     * Runs the main looper until the condition holds (the background requests have answered), at
     * most ten seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    private static JsonObject read(String file) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
