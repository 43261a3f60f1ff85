// Stand-in for the ads SDK's coroutine launch task: runs its load task.
package unnamed;

public final class SdkLaunchTask implements Runnable {
    public final Object dispatcher;
    public final Runnable loadTask;

    public SdkLaunchTask(Object dispatcher, Runnable loadTask, Object continuation, byte kind) {
        this.dispatcher = dispatcher;
        this.loadTask = loadTask;
    }

    @Override
    public final void run() {
        this.loadTask.run();
    }
}
