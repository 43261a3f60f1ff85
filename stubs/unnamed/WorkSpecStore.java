// Stand-in for WorkManager's WorkSpecDao as R8 left it (library internal merged into app code); hands on to the real DAO.
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

public final class WorkSpecStore {
    public final WorkDatabase database;

    public WorkSpecStore(WorkDatabase database) {
        this.database = database;
    }

    public WorkInfo.State getState(String id) {
        return this.database.workSpecDao().getState(id);
    }

    public void setState(WorkInfo.State state, String id) {
        this.database.workSpecDao().setState(state, id);
    }

    public void setEnqueueTime(long time, String id) {
        this.database.workSpecDao().setLastEnqueueTime(id, time);
    }

    public void markScheduled(long time, String id) {
        this.database.workSpecDao().markWorkSpecScheduled(id, time);
    }
}
