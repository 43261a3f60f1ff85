// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

public final class WindowDelegate {
    public ActionBarContextView contextView;
    public ViewPropertyAnimation fadeAnimator;
    public PopupWindow contextPopup;
    public View subDecor;
}
