// Stand-in for Guava AbstractFuture's GENERATE_CANCELLATION_CAUSES flag (library internal merged into app code).
package unnamed;

public final class FutureFlags {
    public static final boolean captureCauses = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
}
