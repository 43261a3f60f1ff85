// Stand-in for a library's view crossfade owner (library internal merged into app code).
package unnamed;

import android.view.View;

public class ViewCrossfader {
    public void applyFraction(View startView, View endView, float fraction) {
        startView.setAlpha(1.0f - fraction);
        endView.setAlpha(fraction);
    }
}
