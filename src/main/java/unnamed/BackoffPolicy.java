/*
 * Supplies fixed backoff settings: no jitter, an initial delay of 300, a multiplier of 16 and a
 * maximum delay of 400.
 */
package unnamed;

public final class BackoffPolicy implements BackoffConfig {

    @Override
    public final long getJitter() {
        return 0;
    }

    @Override
    public final long getInitialDelay() {
        return 300;
    }

    @Override
    public final float getMultiplier() {
        return 16f;
    }

    @Override
    public final long getMaxDelay() {
        return 400;
    }
}
