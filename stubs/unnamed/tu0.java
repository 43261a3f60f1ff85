// Stand-in for emoji2's FontRequestMetadataLoader (obfuscated, library internal merged into app code).
package unnamed;

import android.content.Context;

public class tu0 {
    public Context a;
    public final Object c = new Object();
    public bl4 g;

    public lv0 c() {
        throw new IllegalStateException("Font request is not available");
    }

    public void b() {
    }
}
