// Stand-in for kotlinx.coroutines Symbol (obfuscated ra1; library internal merged into app code).
package unnamed;

public final class ra1 {
    public final String symbol;
    public final byte kind;

    public ra1(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + this.symbol + ">";
    }
}
