// Stand-in for a gson internal (library code merged into app files by the release build).
package unnamed;

public final class EnumCollectionConstructor extends PrefixMatcher {
    public final java.lang.reflect.Type type;
    public final byte kind;

    public EnumCollectionConstructor(java.lang.reflect.Type type, byte kind) {
        this.type = type;
        this.kind = kind;
    }
}
