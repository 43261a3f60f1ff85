// Stand-in for WorkManager's Processor (work database, configuration, running workers) (library internal merged into app code).
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkContext {
    public final Object lock = new Object();
    public WorkDatabase database;
    public Context appContext;
    public WorkSettings config;
    public WorkSettings taskConfig;
    public final Map<String, Object> workers = new HashMap<>();
    /** Start tokens of each work spec id. */
    public final Map startRequests = new HashMap();
    /** Execution listeners told when a worker finishes. */
    public final List callbacks = new ArrayList();
    public final Set<String> cancelledIds = new HashSet<>();

    public Object findWorker(String workSpecId) {
        return workers.get(workSpecId);
    }

    /** Removes and returns the running worker of workSpecId, or null. */
    public Object removeWorker(String workSpecId) {
        return workers.remove(workSpecId);
    }

    /** Interrupts a removed worker; returns whether there was one. */
    public static boolean interrupt(Object worker, int reason) {
        return worker != null;
    }
}
