// Stand-in for Compose CornerBasedShape.copy (obfuscated rl2; library internal merged into app code).
package unnamed;

public final class rl2 {
    public static su2 b(su2 shape, hh0 topStart, hh0 topEnd, hh0 bottomEnd, hh0 bottomStart, int mask) {
        return shape;
    }
}
