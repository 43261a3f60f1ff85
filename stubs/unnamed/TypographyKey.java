// Stand-in for Compose Material3's LocalColorScheme / contentColorFor (library internal merged into app code).
package unnamed;

public final class TypographyKey {
    private TypographyKey() {
    }

    public static final Object local = new Object();

    public static long resolve(long backgroundColor, ComposerScope composer) {
        return backgroundColor;
    }
}
