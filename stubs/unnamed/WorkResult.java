// Stand-in for WorkManager's ListenableWorker.Result (library internal merged into app code).
package unnamed;

public abstract class WorkResult {
}
