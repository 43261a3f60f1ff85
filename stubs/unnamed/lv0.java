// Stand-in for androidx.core's FontsContractCompat.FontInfo (obfuscated, library internal merged into app code).
package unnamed;

import android.net.Uri;

public final class lv0 {
    public Uri a;
    public int f;
}
