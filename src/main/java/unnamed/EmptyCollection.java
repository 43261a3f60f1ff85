/*
 * Provides one shared EMPTY instance of this ToastUtils subclass; it adds no members of its own.
 */
package unnamed;

public final class EmptyCollection extends ToastUtils {
    public static final EmptyCollection EMPTY = new EmptyCollection();
}
