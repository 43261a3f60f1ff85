// Stand-in for WorkManager's DependencyDao as R8 left it (library internal merged into app code); hands on to the real DAO.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class DependencyStore {
    public final WorkDatabase database;

    public DependencyStore(WorkDatabase database) {
        this.database = database;
    }

    public List getDependents(String id) {
        return this.database.dependencyDao().getDependentWorkIds(id);
    }
}
