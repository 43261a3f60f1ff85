// Stand-in for androidx.core's TypefaceCompatBaseImpl (obfuscated, library internal merged into app code).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class l01 {
    public Typeface k(Context context, lv0[] fonts, int style) {
        return null;
    }
}
