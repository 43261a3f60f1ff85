// Stand-in for androidx.core's SoftwareKeyboardControllerCompat over a window's decor view.
package unnamed;

import android.view.View;

public final class DecorViewHandle {
    public final View view;

    public DecorViewHandle(View view) {
        this.view = view;
    }
}
