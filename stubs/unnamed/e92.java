// Stand-in for Tink secret key bytes holder (bytes in b) (obfuscated e92; library internal merged into app code).
package unnamed;

public final class e92 {
    public final Object b;
    public final byte kind;

    public e92(Object b, byte kind) {
        this.b = b;
        this.kind = kind;
    }
}
