// Stand-in for emoji2's MetadataListReader.read (obfuscated, library internal merged into app code).
package unnamed;

import java.nio.ByteBuffer;

public final class k01 {
    // Compose size and layout helpers (fillMaxWidth l, size w, CompositionLocalProvider a).
    public static final Object l = new Object();

    public static Object w(ku1 modifier, Object size) {
        return modifier;
    }

    public static void a(Object provided, uy0 content, z10 composer, int changed) {
    }

    public static Object r(ByteBuffer buffer) {
        return null;
    }
}
