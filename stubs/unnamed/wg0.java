// Stand-in for Compose Divider draw block (obfuscated wg0; library internal merged into app code).
package unnamed;

public final class wg0 implements gy0 {
    public final float thickness;
    public final long color;

    public wg0(float thickness, long color) {
        this.thickness = thickness;
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return null;
    }
}
