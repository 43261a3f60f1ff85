// Stand-in for WorkManager's ListenableWorker.Result.Failure (library internal merged into app code).
package unnamed;

public final class FailureResult extends WorkResult {
}
