// Stand-in for datatransport's DefaultScheduler (library internal merged into app code).
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class SchedulerConfig {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Map<String, EventBackend> backend = new HashMap<>();
    public Guard monotonicClock;

    public interface Guard {
        void runGuarded(Runnable block);
    }
}
