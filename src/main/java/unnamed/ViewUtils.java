package unnamed;

import android.content.Context;
import android.view.View;

/** View helpers of the device details screen. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isDarkModeEnabled(Context context) {
        return PlatformUtils.isDarkModeEnabled(context);
    }

    public static void applyViewInsets(View view) {
        PlatformUtils.applyViewInsets(view);
    }
}
