// Stand-in for protobuf-lite's ByteString (library internal merged into app code).
package unnamed;

public final class ByteSource {
    public final byte[] bytes;

    public ByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    // Members used by SharedUtils.kt / ApkSigningUtils.kt.
    public static final ByteSource EMPTY = new ByteSource(new byte[0]);

    public static ByteSource copyFrom(byte[] bytes, int offset, int size) {
        return new ByteSource(java.util.Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
