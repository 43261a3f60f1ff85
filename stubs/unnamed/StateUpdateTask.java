// Stand-in for WorkManager's byte-tagged work-state update (library internal merged into app code).
package unnamed;

public final class StateUpdateTask implements Runnable {
    public final String workSpecId;
    public final byte kind;

    public StateUpdateTask(String workSpecId, byte kind) {
        this.workSpecId = workSpecId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
