// Stand-in for Compose UI's Color.convert (library internal merged into app code).
package unnamed;

public final class ColorOps {
    private ColorOps() {
    }

    /** Only sRGB colours are handled; they are returned unchanged. */
    public static long convert(long color, ColorSpaceInfo space) {
        return color;
    }
}
