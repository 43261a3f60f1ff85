// Stand-in for Compose clickable element wrapper (obfuscated r10; library internal merged into app code).
package unnamed;

public final class r10 extends ku1 {
    public r10(cx node) {
    }
}
