// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** Logger access; logs nothing in this stand-in. */
public final class LogSink {
    public static final LogSink INSTANCE = new LogSink();

    public static LogSink get() {
        return INSTANCE;
    }
}
