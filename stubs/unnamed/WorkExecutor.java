// Stand-in for WorkManager's SerialExecutor (library internal merged into app code).
package unnamed;

import java.util.concurrent.Executor;

public interface WorkExecutor extends Executor {
}
