// Stand-in for WorkManager's worker outcome Completed (library internal merged into app code).
package unnamed;

public final class CompletedOutcome extends RunOutcome {
    public WorkResult result;
}
