package app.util;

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

    public int getInt(String key, int defaultVal) {
        // Values stay cached for the life of the process, so a later change in prefs or a
        // different default is never seen.
        if (cache.containsKey(key)) {
            return (Integer)cache.get(key);
        }

        int pref = prefs.getInt(key, defaultVal);
        cache.put(key, pref);
        return pref;
    }
}
