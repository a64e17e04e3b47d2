/*
 * Keeps the app's text settings in one private SharedPreferences file: readPref and writePref get
 * and set one key, and initPrefs seeds defaults without replacing stored values. An empty string
 * stands for "no value", so a key stored as "" counts as unset and is seeded.
 */
package app.metroguide;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The app's text preferences.
 */
public class PreferenceStore {

    private static final String PREFS_NAME = "metro_guide_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when none. */
    public static String readPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void writePref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Stores each entry whose key has no value yet. */
    public static void initPrefs(Context context, Map<String, String> values) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // This reads the stored value, not the editor's pending ones, so duplicate keys cannot
            // occur here because the map gives each key once.
            if (readPref(context, entry.getKey()).isEmpty()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        editor.apply();
    }
}
