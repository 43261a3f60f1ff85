// Stand-in for Compose Canvas composable (obfuscated lr1; library internal merged into app code).
package unnamed;

public final class lr1 {
    public static void b(ku1 modifier, gy0 onDraw, z10 composer, int changed) {
    }
}
