// Stand-in for androidx.window's DisplayCutout helpers (library internal merged into app code); reads the platform cutout.
package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

public final class CutoutCompat {
    public static DisplayCutout getCutout(Display display) {
        return display.getCutout();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}
