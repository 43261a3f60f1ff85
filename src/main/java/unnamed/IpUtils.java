package unnamed;

import android.net.Uri;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** IPv4 prefix helpers, R8-merged with a few library statics. */
public final class IpUtils {
    private IpUtils() {
    }

    /** "192.168.1.23" gives "192.168.1." (everything up to the last dot); no dot gives "". */
    public static String getIpPrefix(String ip) {
        if (ip == null) {
            return "";
        }
        return ip.substring(0, ip.lastIndexOf('.') + 1);
    }

    /** The /24 network of an address, in the form getIpPrefix gives. */
    public static String getNetworkPrefix(String ip) {
        return getIpPrefix(ip);
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Packs an int width and height as two floats (width in the high 32 bits). */
    public static long toFloatSize(long packedIntSize) {
        float width = (float) (int) (packedIntSize >> 32);
        float height = (float) (int) (packedIntSize & 0xffffffffL);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** OMID native-bridge URLs carry nothing the app acts on. */
    public static void handleOmid(Uri uri) {
    }

    public static void deliverError(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
