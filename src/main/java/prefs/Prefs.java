package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.work.AppRegistry;

/**
 * The app's settings: one SharedPreferences store of string values. Setters take the value first, then the key; a
 * null value removes the key.
 */
public final class Prefs {
    public final SharedPreferences preferences;

    private Prefs(Context context) {
        this.preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** The store of the running app (the context keeps one SharedPreferences per name). */
    public static Prefs getInstance() {
        return new Prefs(AppRegistry.app);
    }

    public static Prefs instance() {
        return getInstance();
    }

    public static Prefs getPrefs() {
        return getInstance();
    }

    public Object get(String key, Object defaultValue) {
        return this.preferences.getString(key, (String) defaultValue);
    }

    public Object getString(String key, Object defaultValue) {
        return get(key, defaultValue);
    }

    public Object load(String key, Object defaultValue) {
        return get(key, defaultValue);
    }

    public void put(String value, String key) {
        if (value == null) {
            this.preferences.edit().remove(key).apply();
        } else {
            this.preferences.edit().putString(key, value).apply();
        }
    }

    public void putString(String value, String key) {
        put(value, key);
    }

    public void save(String value, String key) {
        put(value, key);
    }

    public void set(String value, String key) {
        put(value, key);
    }

    /** The rating prompt is not shown again once the user has rated. */
    public void markRated() {
        this.preferences.edit().putBoolean("rated", true).apply();
    }
}
