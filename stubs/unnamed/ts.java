// Stand-in for protobuf ByteString (obfuscated ts; library internal merged into app code).
package unnamed;

public class ts {
    public final byte[] bytes;

    public ts(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ss d(byte[] bytes, int offset, int length) {
        return new ss(java.util.Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte[] f() {
        return this.bytes.clone();
    }
}
