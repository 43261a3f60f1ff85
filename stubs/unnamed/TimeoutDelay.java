// Stand-in for kotlinx.coroutines' Delay.invokeOnTimeout (library internal merged into app code).
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;

public final class TimeoutDelay {
    public static final TimeoutDelay INSTANCE = new TimeoutDelay();

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /** Runs block after timeMillis; the returned callback cancels it. */
    public CancelCallback invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture<?> future = scheduler.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        return cause -> future.cancel(false);
    }
}
