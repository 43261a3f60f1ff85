// Stand-in for androidx.core's TypefaceCompatUtil.mmap (obfuscated, library internal merged into app code).
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class m01 {
    // Compose DpSize packing.
    public static Object b(float width, float height) {
        return new float[]{width, height};
    }

    public static MappedByteBuffer C(Context context, Uri uri) {
        return null;
    }
}
