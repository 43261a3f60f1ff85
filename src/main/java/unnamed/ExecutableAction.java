/*
 * Wraps an activity launch as a Runnable that runs through the owner's ActionController. Both
 * constructors take the same values in a different order. They differ only in the mode they
 * record, and run uses that mode to decide whether to reset the controller first.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class ExecutableAction implements Runnable {
	public final ActionHost owner;
	public final Activity activity;
	public final String name;
	public final String path;
	public final LaunchListener listener;
	public final Map params;
	/**
	 * Set by the constructor: 1 for the first constructor and 0 for the second.
	 */
	public final byte mode;

	public ExecutableAction(final ActionHost owner, final LaunchListener listener, final Activity activity,
			final String name, final String path, final Map params) {
		this.mode = 1;
		this.owner = owner;
		this.listener = listener;
		this.activity = activity;
		this.name = name;
		this.path = path;
		this.params = params;
	}

	public ExecutableAction(final ActionHost owner, final Activity activity, final String name, final String path,
			final LaunchListener listener,
			final Map params) {
		this.mode = 0;
		this.owner = owner;
		this.activity = activity;
		this.name = name;
		this.path = path;
		this.listener = listener;
		this.params = params;
	}

	@Override
	public final void run() {
		switch (mode) {
			// Mode 1 resets the controller, then launches only if a listener was given. With a
			// null listener, only the reset happens.
			default:
				final ActionController controller = this.owner.controller;
				controller.reset();
				if (this.listener != null) {
					controller.launch(this.activity, this.name,
							this.path, this.listener, this.params, false);
					return;
				}
				return;
			case 0:
				final ActionController controller2 = this.owner.controller;
				controller2.launch(this.activity, this.name, this.path, this.listener, this.params, false);
		}
	}
}
