// Stand-in for Compose byte-tagged lambda (materializeModifier) (obfuscated y; library internal merged into app code).
package unnamed;

public final class y {
    public final z10 composer;
    public final byte kind;

    public y(z10 composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }
}
