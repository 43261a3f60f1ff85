// Stand-in for Compose layout modifier element (obfuscated hw; library internal merged into app code).
package unnamed;

public final class hw {
    public hw(hf content) {
    }
}
