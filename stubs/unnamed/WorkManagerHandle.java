// Stand-in for WorkManager's WorkManagerImpl (work database, processor, schedulers) (library internal merged into app code).
package unnamed;

import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;

public final class WorkManagerHandle {
    public WorkDatabase workDatabase;
    public WorkContext processor;
    public List<WorkScheduler> schedulers = new ArrayList<>();
}
