// Stand-in for an AppCompat internal (library code merged into app files by the release build).
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

public class ActionBarDelegate {
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimation fadeAnim;
    public Object actionMode;
    public View subDecor;

    public void onActionModeFinished() {
    }
}
