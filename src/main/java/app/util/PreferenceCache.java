package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class PreferenceCache {
    public static HashMap<String, Integer> cache = new HashMap<>();
    public static PreferenceCache instance = null;
    public SharedPreferences prefs;

    public static PreferenceCache getInstance() {
        if (instance == null) {
            instance = new PreferenceCache();
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        return prefs.getBoolean(key, defaultVal);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultVal) {
        // Values stay cached for the life of the process, so a later change in prefs or a
        // different default is never seen.
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        int pref = prefs.getInt(key, defaultVal);
        cache.put(key, pref);
        return pref;
    }
}
