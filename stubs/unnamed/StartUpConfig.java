// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class StartUpConfig {
    public Executor backgroundExecutor;
    public Set profileNamesToLoad;
    public boolean runUiThreadTasks;
}
