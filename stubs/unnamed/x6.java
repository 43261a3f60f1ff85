// Stand-in for Tink serializer/parser lambdas (obfuscated x6; library internal merged into app code).
package unnamed;

public final class x6 {
    public final byte kind;

    public x6(byte kind) {
        this.kind = kind;
    }
}
