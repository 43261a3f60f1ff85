// Stand-in for WorkManager's WorkSpec as R8 left it (library internal merged into app code).
package unnamed;

public final class WorkSpecRecord {
    public String id;
    public int generation;
    public long intervalDuration;

    public boolean isRecurring() {
        return this.intervalDuration != 0L;
    }
}
