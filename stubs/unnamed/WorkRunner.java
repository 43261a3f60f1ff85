// Stand-in for WorkManager's WorkerWrapper (library internal merged into app code).
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkRunner {
    public final ViewModelFactory factory;
    public WorkSpecRecord spec;
    public String specId;
    public WorkSettings runtimeConfig;
    public WorkDatabase db;
    public WorkSpecStore specStore;
    public DependencyStore dependencyStore;
    public final ArrayList enqueuedIds = new ArrayList();

    public WorkRunner(ViewModelFactory factory) {
        this.factory = factory;
    }

    public void reschedule() {
    }

    public void finish(WorkResult result) {
    }

    public void interrupt(int reason) {
    }

    public boolean stop(int reason) {
        return false;
    }
}
