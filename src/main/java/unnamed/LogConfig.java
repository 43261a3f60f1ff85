/*
 * Immutable bundle of logging settings, fixed when the constructor runs.
 */
package unnamed;

public final class LogConfig {
    public final boolean enabled;
    public final boolean debug;
    public final boolean verbose;
    public final boolean persistent;
    public final byte level;
    public final String tag;
    public final boolean remote;
    public final long timeoutMillis;

    public LogConfig(boolean enabled, boolean debug, boolean verbose, boolean persistent, int level, String tag, boolean remote, long timeoutMillis) {
        this.enabled = enabled;
        this.debug = debug;
        this.verbose = verbose;
        this.persistent = persistent;
        // The int level is narrowed to a byte, so only its low eight bits are kept; for example,
        // 300 is stored as 44.
        this.level = (byte) level;
        this.tag = tag;
        this.remote = remote;
        this.timeoutMillis = timeoutMillis;
    }
}
