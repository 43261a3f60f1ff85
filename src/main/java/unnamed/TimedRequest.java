/*
 * Mutable holder, on top of ApkSigningUtils, for an enabled flag, a timestamp and a cached
 * RequestSpec.
 */
package unnamed;

public final class TimedRequest extends ApkSigningUtils {
    public boolean enabled;
    public long timestamp;
    public RequestSpec cachedSpec;
}
