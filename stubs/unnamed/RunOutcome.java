// Stand-in for WorkManager's worker run outcome (library internal merged into app code).
package unnamed;

public abstract class RunOutcome {
}
