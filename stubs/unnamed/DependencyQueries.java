// Stand-in for WorkManager's DependencyDao dependents query (library internal merged into app code).
package unnamed;

import androidx.work.impl.model.DependencyDao;
import java.util.List;

public final class DependencyQueries {
    private DependencyQueries() {
    }

    public static List<String> dependentsOf(DependencyDao dao, String workSpecId) {
        return dao.getDependentWorkIds(workSpecId);
    }
}
