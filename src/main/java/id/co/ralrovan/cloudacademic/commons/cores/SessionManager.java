package id.co.ralrovan.cloudacademic.commons.cores;

import android.content.Context;
import android.content.SharedPreferences;

import id.co.ralrovan.cloudacademic.commons.helpers.formaters.GsonFormatter;
import id.co.ralrovan.cloudacademic.models.publics.Role;
import id.co.ralrovan.cloudacademic.models.publics.User;

/**
 * The signed-in session (token, user, default role) and the chosen university's properties
 * (university_name, university_url, university_logo), kept in shared preferences.
 */
public class SessionManager {
    public static final String UNIVERSITY_URL = "university_url";
    private static final String PROPERTY = "property_";
    private static Context applicationContext;
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        applicationContext = context.getApplicationContext();
        preferences = applicationContext.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * The chosen university's url, read by every request; null before one is chosen.
     */
    public static String getUniversityUrl() {
        if (applicationContext == null) return null;
        Property url = new SessionManager(applicationContext).getProperty(UNIVERSITY_URL);
        return url == null ? null : url.getValue();
    }

    public void init(String token, User user) {
        preferences.edit()
                .putString("token", token)
                .putString("user", GsonFormatter.basic().toJson(user))
                .remove("default_role")
                .apply();
    }

    public String getToken() {
        return preferences.getString("token", null);
    }

    public User getUser() {
        return GsonFormatter.basic().fromJson(preferences.getString("user", null), User.class);
    }

    public void setDefaultRole(Role role) {
        preferences.edit().putString("default_role", GsonFormatter.basic().toJson(role)).apply();
    }

    /**
     * The role chosen at login, or the user's first role when none was chosen.
     */
    public Role getDefaultRole() {
        String role = preferences.getString("default_role", null);
        if (role != null) return GsonFormatter.basic().fromJson(role, Role.class);
        User user = getUser();
        return user == null || user.getRoles() == null || user.getRoles().isEmpty() ? null : user.getRoles().get(0);
    }

    public String getDefaultRoleId() {
        Role role = getDefaultRole();
        return role == null ? null : role.getId();
    }

    public void setProperty(String key, String value) {
        preferences.edit().putString(PROPERTY + key, value).apply();
    }

    public Property getProperty(String key) {
        String value = preferences.getString(PROPERTY + key, null);
        return value == null ? null : new Property(value);
    }

    public void destroyProperties() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(PROPERTY)) editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Ends the session; the chosen university stays.
     */
    public void destroy() {
        preferences.edit().remove("token").remove("user").remove("default_role").apply();
    }

    public static class Property {
        private final String value;

        Property(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
