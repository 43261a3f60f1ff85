// Stand-in for Compose IconButtonContent restart lambda (obfuscated k51; library internal merged into app code).
package unnamed;

public final class k51 {
    public k51(int changed, ey0 onClick, uy0 content, j51 colors, ku1 modifier, su2 shape, boolean enabled) {
    }
}
