// Stand-in for a library's byte-tagged handler (library internal merged into app code).
package unnamed;

public final class TaggedHandler {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }
}
