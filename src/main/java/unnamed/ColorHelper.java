package unnamed;

import android.content.Context;

/** Resource colours (the same as ThemeUtils.getColor). */
public final class ColorHelper {

    public static int getColor(Context context, int colorRes) {
        return ThemeUtils.getColor(context, colorRes);
    }
}
