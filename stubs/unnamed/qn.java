// Stand-in for Material's BaseProgressIndicator as R8 left it (obfuscated, library internal merged into app code).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

public class qn extends ProgressBar {
    public long d;
    public long e;
    public Runnable k;
    public on l;

    public qn(Context context) {
        super(context);
    }
}
