// Stand-in for WorkManager's worker outcome Failed (library internal merged into app code).
package unnamed;

public final class FailedOutcome extends RunOutcome {
}
