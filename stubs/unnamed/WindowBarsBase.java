// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 base (library internal merged into app code).
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** System bar control through the platform WindowInsetsController (API 30 and up). */
public abstract class WindowBarsBase extends SnapshotLock {
    public final Window window;
    public final Object keyboardController;
    public final WindowInsetsController insetsController;

    public WindowBarsBase(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
        this.insetsController = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Hides the WindowInsetsCompat types given (status 1, navigation 2, caption 4). */
    @Override
    public void applyFlags(int types) {
        if (insetsController == null) {
            return;
        }
        int platformTypes = 0;
        if ((types & 1) != 0) {
            platformTypes |= WindowInsets.Type.statusBars();
        }
        if ((types & 2) != 0) {
            platformTypes |= WindowInsets.Type.navigationBars();
        }
        if ((types & 4) != 0) {
            platformTypes |= WindowInsets.Type.captionBar();
        }
        if (platformTypes != 0) {
            insetsController.hide(platformTypes);
        }
    }
}
