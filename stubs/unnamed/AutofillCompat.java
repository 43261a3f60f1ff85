// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillCompat {
    public static void notifyVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
