// Stand-in for Compose Material3's shapes lookup (library internal merged into app code).
package unnamed;

public final class CoreUtils {
    private CoreUtils() {
    }

    private static final ShapePair DEFAULT = new ShapePair(new ShapeSpec(), new ShapeSpec());

    public static ShapePair stylesOf(ComposerScope composer) {
        return DEFAULT;
    }
}
