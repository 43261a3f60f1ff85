package unnamed;

/** Delivers the scan's progress (percent) on the main thread while the scan is still current. */
public final class UpdateRunnable implements Runnable {
    public final NetworkScanHelper helper;
    public final int generation;
    public final int progress;

    public UpdateRunnable(NetworkScanHelper helper, int generation, int progress) {
        this.helper = helper;
        this.generation = generation;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // A background search has no screen to show progress on.
        if (helper.isCurrent(generation) && helper.scanCallback != null)
            helper.scanCallback.onProgress(progress);
    }
}
