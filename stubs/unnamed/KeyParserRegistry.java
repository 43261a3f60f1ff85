// Stand-in for Tink's key parser registry (library internal merged into app code).
package unnamed;

public final class KeyParserRegistry {
    public final int kind;

    public KeyParserRegistry(int kind) {
        this.kind = kind;
    }
}
