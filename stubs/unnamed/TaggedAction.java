// Stand-in for a byte-tagged default config (B) (library internal merged into app code).
package unnamed;

public final class TaggedAction {
    public final byte kind;

    public TaggedAction(byte kind) {
        this.kind = kind;
    }
}
