// Stand-in for emoji2's MetadataRepo (obfuscated, library internal merged into app code).
package unnamed;

import android.graphics.Typeface;

public final class g93 {
    public final Typeface typeface;
    public final Object metadataList;

    public g93(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
