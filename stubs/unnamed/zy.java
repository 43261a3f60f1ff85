// Stand-in for Compose UI's ColorSpaces (obfuscated name) (library internal merged into app code).
package unnamed;

public final class zy {
    private zy() {
    }

    /** sRGB, id 0. */
    public static final ColorSpaceInfo e = new ColorSpaceInfo(0, true);
}
