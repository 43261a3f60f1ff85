// Stand-in for Kotlin's CoroutineContext.plus (library internal merged into app code).
package unnamed;

public final class ContextOps {
    public static MergedContext combine(Object left, Object element) {
        return new MergedContext(left, element);
    }
}
