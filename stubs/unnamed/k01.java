// Stand-in for emoji2's MetadataListReader.read (obfuscated, library internal merged into app code).
package unnamed;

import java.nio.ByteBuffer;

public final class k01 {
    public static Object r(ByteBuffer buffer) {
        return null;
    }
}
