// Stand-in for a byte-tagged shared action (obfuscated f94; library internal merged into app code).
package unnamed;

public final class f94 {
    public final byte kind;

    public f94(byte kind) {
        this.kind = kind;
    }
}
