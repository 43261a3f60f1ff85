// Stand-in for Glide's MediaStore / resource ModelLoaders (library internal merged into app code).
package unnamed;

import android.content.Context;

public final class ContentLoader implements ResourceLoader {
    public final Context context;
    public final byte kind;

    public ContentLoader(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
