package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Locale;

/** Text helpers of the app; also a few merged library statics (Glide Util, Compose key). */
public final class TextUtils2 {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNullOrBlank(String value) {
        return isBlank(value);
    }

    public static boolean hasContent(String value) {
        return !isBlank(value);
    }

    /** Lowercase (Locale.ROOT) and trimmed; "" for null, for case-free searches. */
    public static String normalize(String value) {
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /** First letter in upper case, e.g. "samsung" gives "Samsung". */
    public static String capitalize(String value) {
        if (isEmpty(value)) {
            return value;
        }
        return value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** Compose's key of a key event: the native key code in the upper 32 bits. */
    public static long getKey(KeyEvent keyEvent) {
        return ((long) keyEvent.getKeyCode()) << 32;
    }

    /** Glide Util: bytes per pixel of a bitmap config. */
    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    /** Glide Util: both sizes positive or Target.SIZE_ORIGINAL (Integer.MIN_VALUE). */
    public static boolean areValidDimensions(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    // Used by SharedUtils.kt: timeout in milliseconds left to wait.
    public static long remainingTime(long timeoutMillis) {
        return timeoutMillis;
    }

    public static TimeoutDelay delayOf(CoroutineContext context) {
        return TimeoutDelay.INSTANCE;
    }
}
