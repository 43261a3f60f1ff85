// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 (library internal merged into app code).
package unnamed;

import android.view.Window;

/** API 35 and up: light bars and the transient-bars behaviour through the insets controller. */
public final class WindowBarsControllerApi35 extends WindowBarsBase {

    public WindowBarsControllerApi35(Window window, Object keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        insetsController.setSystemBarsAppearance(light ? 8 : 0, 8);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        insetsController.setSystemBarsAppearance(light ? 16 : 0, 16);
    }

    @Override
    public final void setTransientBarsBehavior() {
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.setSystemBarsBehavior(2);
    }
}
