// Stand-in for WorkManager's worker outcome Cancelled (library internal merged into app code).
package unnamed;

public final class CancelledOutcome extends RunOutcome {
    public boolean stopRequested;
}
