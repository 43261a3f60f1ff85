// Stand-in for androidx.core's TypefaceCompatBaseImpl (obfuscated, library internal merged into app code).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public class l01 {
    // Compose Material3 IconButton tokens: shape c, padding d, size e.
    public static final yu2 c = yu2.CornerFull;
    public static final float d = 0.0f;
    public static final float e = 40.0f;

    public Typeface k(Context context, lv0[] fonts, int style) {
        return null;
    }
}
