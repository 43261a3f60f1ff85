// Stand-in for protobuf-lite's ExtensionRegistryLite (obfuscated name) (library internal merged into app code).
package unnamed;

public final class jq0 {
    private jq0() {
    }

    private static final ExtensionLookup EMPTY = new ExtensionLookup();

    public static ExtensionLookup a() {
        return EMPTY;
    }
}
