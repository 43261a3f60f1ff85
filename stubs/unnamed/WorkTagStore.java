// Stand-in for WorkManager's WorkTagDao as R8 left it (library internal merged into app code).
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkTagStore {
    public final WorkDatabase database;

    public WorkTagStore(WorkDatabase database) {
        this.database = database;
    }
}
