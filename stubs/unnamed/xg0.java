// Stand-in for Compose Divider restart lambda (obfuscated xg0; library internal merged into app code).
package unnamed;

public final class xg0 {
    public xg0(ku1 modifier, float thickness, long color, int changed) {
    }
}
