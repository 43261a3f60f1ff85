// Stand-in for Tink's byte-tagged converter lambdas (library internal merged into app code).
package unnamed;

public final class ConverterHolder implements EntryHandler {
    public final int kind;

    public ConverterHolder(int kind) {
        this.kind = kind;
    }
}
