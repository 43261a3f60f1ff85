// Stand-in for Compose IconButton restart lambda (obfuscated l51; library internal merged into app code).
package unnamed;

public final class l51 {
    public l51(int changed, ey0 onClick, uy0 content, j51 colors, ku1 modifier, su2 shape, boolean enabled) {
    }
}
