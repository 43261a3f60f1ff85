package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Preference writes, plus small string/hash helpers the release build merged in here. */
public final class PrefsUtils {

    private PrefsUtils() {
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(DeviceRepository.getPreferences(context), key, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String r(StringBuilder sb, String first, String second) {
        return concat(sb, first, second);
    }

    public static String reverseName(StringBuilder sb, String first, String second) {
        return concat(sb, first, second);
    }

    public static String appendAndToString(StringBuilder sb, String first, String second) {
        return concat(sb, first, second);
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    // Kotlin data-class hashCode step: (hash + value.hashCode()) * factor.
    public static int mixHash(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    // Tink's FIPS compatibility check; this build never runs in FIPS-only mode.
    public static boolean isFipsCompatible(int algorithm) {
        return true;
    }
}
