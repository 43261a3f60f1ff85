// Stand-in for Compose Box content lambda (obfuscated hf; library internal merged into app code).
package unnamed;

public final class hf {
    public final byte kind;

    public hf(byte kind) {
        this.kind = kind;
    }
}
