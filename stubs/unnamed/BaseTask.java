// Stand-in for kotlinx.coroutines' scheduler Task (submission time, blocking flag; library internal merged into app code).
package unnamed;

public abstract class BaseTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public BaseTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
