// Stand-in for Cronet's shared-preferences and message-format helpers (library internal merged into app code).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Locale;

public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences sharedPreferences(Context context) {
        return context.getSharedPreferences("cronet_prefs", Context.MODE_PRIVATE);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
