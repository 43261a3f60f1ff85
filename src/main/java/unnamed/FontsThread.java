/*
 * Thread named fonts-androidx that sets its own priority to 10 before running the Runnable.
 */
package unnamed;

public final class FontsThread extends Thread {
	public final byte priority;

	public FontsThread(final Runnable runnable) {
		super(runnable, "fonts-androidx");
		this.priority = 10;
	}

	@Override
	public final void run() {
		// Process.setThreadPriority(int) applies to the calling thread, so the call must run
		// inside run.
		android.os.Process.setThreadPriority(this.priority);
		super.run();
	}
}
