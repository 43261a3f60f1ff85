// Stand-in for WorkManager's worker outcome Stopped (library internal merged into app code).
package unnamed;

public final class StoppedOutcome extends RunOutcome {
    public int reason;
}
