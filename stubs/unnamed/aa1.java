// Stand-in for Compose Updater.set (obfuscated aa1; library internal merged into app code).
package unnamed;

public final class aa1 {
    public static void M(z10 composer, Object setter, Object value) {
    }
}
