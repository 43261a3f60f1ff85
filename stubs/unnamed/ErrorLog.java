// Stand-in for androidx.core FileProvider's error logging (library internal merged into app code).
package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void log(Object subject, String message) {
        Log.w("FileProvider", message + subject);
    }
}
