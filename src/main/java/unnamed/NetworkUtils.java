package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** App-wide state of the device scan: one token per started scan, the latest one owns the flags. */
public final class NetworkUtils {
    public static final AtomicBoolean scanActive = new AtomicBoolean(false);
    public static final AtomicBoolean scanPending = new AtomicBoolean(false);
    public static final AtomicInteger scanCounter = new AtomicInteger(0);

    // Ends the scan registered under token; an older token changes nothing.
    public static void release(int token) {
        if (scanCounter.get() == token) {
            scanActive.set(false);
            scanPending.set(false);
        }
    }

    public static void releaseRequest(int token) {
        release(token);
    }

    public static void cancelScan(int token) {
        release(token);
    }
}
