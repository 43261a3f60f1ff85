// Stand-in for Tink's byte-tagged registry (library internal merged into app code).
package unnamed;

public final class ByteRegistry {
    public final int kind;

    public ByteRegistry(int kind) {
        this.kind = kind;
    }
}
