// Stand-in for a byte-tagged default config (A) (library internal merged into app code).
package unnamed;

public final class TaggedOperation {
    public final byte kind;

    public TaggedOperation(byte kind) {
        this.kind = kind;
    }
}
