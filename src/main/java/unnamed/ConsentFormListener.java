package unnamed;

/**
 * Consent form dismissed (or not needed): ends the usage-tracker pause, if any, and hands the
 * consent state to the host.
 */
public final class ConsentFormListener {
    public final FragmentRef ref;
    public final TaskRunnable4 task;
    public final ConsentStatusStore store;

    public ConsentFormListener(FragmentRef ref, TaskRunnable4 task, ConsentStatusStore store) {
        this.ref = ref;
        this.task = task;
        this.store = store;
    }

    public final void onConsentFormDismissed(ConsumeParams formError) {
        if (this.task != null) {
            this.task.run();
        }
        if (SharedUtils.isActivityAlive(this.ref.host)) {
            this.ref.deliver(this.store.snapshot());
        }
    }
}
