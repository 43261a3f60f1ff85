// Stand-in for a byte-tagged shared handler (obfuscated wr3; library internal merged into app code).
package unnamed;

public final class wr3 {
    public final byte kind;

    public wr3(byte kind) {
        this.kind = kind;
    }
}
