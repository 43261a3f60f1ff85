// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20/23 (library internal merged into app code).
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Before API 30: system bars through the decor view's system UI flags. */
public final class WindowBarsLegacy extends SnapshotLock {
    public final Window window;
    public final Object keyboardController;

    public WindowBarsLegacy(Window window, Object keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    @SuppressWarnings("deprecation")
    public final void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    @SuppressWarnings("deprecation")
    public final void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void setTransientBarsBehavior() {
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE);
        setSystemUiFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Hides the WindowInsetsCompat types given (status 1, navigation 2). */
    @SuppressWarnings("deprecation")
    @Override
    public final void applyFlags(int types) {
        if ((types & 1) != 0) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((types & 2) != 0) {
            setSystemUiFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
