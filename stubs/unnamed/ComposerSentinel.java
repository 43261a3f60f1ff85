// Stand-in for Compose runtime's Composer.Empty (library internal merged into app code).
package unnamed;

public final class ComposerSentinel {
    private ComposerSentinel() {
    }

    public static final Object value = new Object();
}
