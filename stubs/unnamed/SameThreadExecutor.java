// Stand-in for Guava's DirectExecutor (library internal merged into app code).
package unnamed;

import java.util.concurrent.Executor;

public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
