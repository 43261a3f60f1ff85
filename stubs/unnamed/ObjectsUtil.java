// Stand-in for static helpers that R8 merged from Play services (Objects.equal, permission check), datatransport (debug log) and Compose (velocity packing).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class ObjectsUtil {

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void debug(String tag, String format, Object arg) {
        if (Log.isLoggable("TRuntime." + tag, Log.DEBUG))
            Log.d("TRuntime." + tag, String.format(format, arg));
    }

    // Two floats in one long: x in the high 32 bits, y in the low 32 bits.
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
