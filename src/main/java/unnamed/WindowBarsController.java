/*
 * Switches light status-bar and navigation-bar appearance, and transient bar behavior, through the
 * inherited insetsController.
 */
package unnamed;

import android.view.Window;

public final class WindowBarsController extends WindowBarsBase {
	@Override
	public final void setLightStatusBars(boolean z) {
		int i;
		if (z) {
			i = 8;
		} else {
			i = 0;
		}
		// Passing the same bit as both value and mask changes only that bit: true sets it, false
		// clears it, and other appearance bits stay as they are.
		insetsController.setSystemBarsAppearance(i, 8);
	}

	@Override
	public final void setLightNavigationBars(boolean z) {
		int i;
		if (z) {
			i = 16;
		} else {
			i = 0;
		}
		insetsController.setSystemBarsAppearance(i, 16);
	}

	@Override
	public final void setTransientBarsBehavior() {
		insetsController.setSystemBarsBehavior(2);
	}

	public WindowBarsController(Window window, Object keyboardController) {
		super(window, keyboardController);
	}
}
