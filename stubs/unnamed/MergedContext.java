// Stand-in for Kotlin's CombinedContext (library internal merged into app code).
package unnamed;

public final class MergedContext {
    public final Object left;
    public final Object element;

    public MergedContext(Object left, Object element) {
        this.left = left;
        this.element = element;
    }
}
