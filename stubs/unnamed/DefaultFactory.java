// Stand-in for a library's default factory singleton (library internal merged into app code).
package unnamed;

public final class DefaultFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
