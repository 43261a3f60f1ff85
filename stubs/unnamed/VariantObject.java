// Stand-in for a library internal (merged from several libraries) (library code merged into app files by the release build).
package unnamed;

public final class VariantObject {
    public final byte kind;

    public VariantObject(byte kind) {
        this.kind = kind;
    }

    // Marks a lazy value that has not been computed yet.
    public static final VariantObject UNINITIALIZED_VALUE = new VariantObject((byte) 0);
}
