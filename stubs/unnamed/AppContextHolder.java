// Stand-in for Chromium base's application context holder (ContextUtils; library internal merged into app code).
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
