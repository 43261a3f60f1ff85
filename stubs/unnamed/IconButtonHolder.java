// Stand-in for a Material icon-button holder whose tooltip follows its content description (library internal merged into app code).
package unnamed;

import android.view.View;

public final class IconButtonHolder {
    public View iconButton;
}
