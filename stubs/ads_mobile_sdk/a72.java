// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ad container: its frame, a spacer view and a destroyed flag. */
public final class a72 {
    public FrameLayout b;
    public FrameLayout c;
    public final AtomicBoolean d = new AtomicBoolean(false);
    public View e;
}
