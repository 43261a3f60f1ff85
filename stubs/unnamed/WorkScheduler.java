// Stand-in for WorkManager's Scheduler (library internal merged into app code).
package unnamed;

public interface WorkScheduler {
    void schedule(Object... workSpecs);

    void cancel(String workSpecId);

    boolean hasLimitedSlots();
}
