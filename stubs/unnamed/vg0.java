// Stand-in for Compose Divider defaults (thickness a) (obfuscated vg0; library internal merged into app code).
package unnamed;

public final class vg0 {
    public static final float a = 1.0f;
}
