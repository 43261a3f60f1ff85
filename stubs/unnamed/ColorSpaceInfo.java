// Stand-in for Compose UI's ColorSpace (library internal merged into app code).
package unnamed;

public class ColorSpaceInfo {
    public final int id;
    private final boolean srgb;

    public ColorSpaceInfo(int id, boolean srgb) {
        this.id = id;
        this.srgb = srgb;
    }

    public boolean isSrgb() {
        return srgb;
    }

    public float minValue(int component) {
        return 0.0f;
    }

    public float maxValue(int component) {
        return 1.0f;
    }
}
