// Stand-in for a Material Components internal (library code merged into app files by the release build).
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
    public static float toPixels(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
