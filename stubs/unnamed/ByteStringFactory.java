// Stand-in for protobuf-lite's ByteString.copyFrom (library internal merged into app code).
package unnamed;

public final class ByteStringFactory {
    private ByteStringFactory() {
    }

    public static ByteSource copyFrom(byte[] bytes, int offset, int size) {
        return ByteSource.copyFrom(bytes, offset, size);
    }
}
