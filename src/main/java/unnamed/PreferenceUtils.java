package unnamed;

import android.content.SharedPreferences;

/** Single preference writes. */
public final class PreferenceUtils {

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
