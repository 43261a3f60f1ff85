// Stand-in for a protobuf-lite internal (library code merged into app files by the release build).
package unnamed;

public final class LiteBytes {
    public static final byte[] BYTES = new byte[0];
}
