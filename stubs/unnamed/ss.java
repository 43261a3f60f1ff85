// Stand-in for protobuf literal ByteString (obfuscated ss; library internal merged into app code).
package unnamed;

public final class ss extends ts {
    public ss(byte[] bytes) {
        super(bytes);
    }
}
