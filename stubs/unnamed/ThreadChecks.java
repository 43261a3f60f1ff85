// Stand-in for library thread checks (Glide Util.assertMainThread; the ads SDK's initialization check).
package unnamed;

public final class ThreadChecks {

    private ThreadChecks() {
    }

    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }

    public static void check() {
    }
}
