// Stand-in for Tink's OutputPrefixUtil (library internal merged into app code).
package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
    private OutputPrefixes() {
    }

    public static final ByteSequence EMPTY = ByteSequence.fromBytes(new byte[0]);

    /** 0x01 followed by the key id, big-endian. */
    public static ByteSequence tinkPrefix(int id) {
        return ByteSequence.fromBytes(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    /** 0x00 followed by the key id, big-endian. */
    public static ByteSequence legacyPrefix(int id) {
        return ByteSequence.fromBytes(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }
}
