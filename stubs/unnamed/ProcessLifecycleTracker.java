// Stand-in for androidx.lifecycle's ProcessLifecycleOwner counters (library internal merged into app code).
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleTracker {
    public LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
