// Stand-in for a library's byte-tagged boolean constant (library internal merged into app code).
package unnamed;

public final class TaggedValue {
    public final byte kind;

    public TaggedValue(byte kind) {
        this.kind = kind;
    }
}
