// Stand-in for a Material Components internal (library code merged into app files by the release build).
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class ContentView extends LinearLayout {
    public ContentView(Context context) {
        super(context);
    }

    public int getContentWidth() {
        return getWidth();
    }

    public int getContentHeight() {
        return getHeight();
    }
}
