/*
 * Process-wide AtomicInteger counter that is reset to zero when INSTANCE is closed, for example at
 * the end of a try-with-resources block.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResettingCounter implements AutoCloseable {
    public static final ResettingCounter INSTANCE = new ResettingCounter();
    public static final AtomicInteger counter = new AtomicInteger(0);

    @Override
    public final void close() {
        // Resets the static counter, which is shared however the instance is obtained.
        counter.set(0);
    }
}
