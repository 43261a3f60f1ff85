// Stand-in for a library's backoff config interface (library internal merged into app code).
package unnamed;

public interface BackoffConfig {
    long getJitter();

    long getInitialDelay();

    float getMultiplier();

    long getMaxDelay();
}
