// Stand-in for WorkManager's Configuration / TaskExecutor holder (library internal merged into app code).
package unnamed;

public final class WorkSettings {
    public Object executor;
    public Object dispatcher;
}
