// Stand-in for Compose Material3's Surface (library internal merged into app code).
package unnamed;

public final class MaterialSurface {
    private MaterialSurface() {
    }

    public static void render(Object modifier, long containerColor, long contentColor, Object content,
            ComposerScope composer, int changed, int defaults) {
    }
}
