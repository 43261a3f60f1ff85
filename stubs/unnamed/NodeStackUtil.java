// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class NodeStackUtil {
    public static BaseNode popOrNull(GrowableArray stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        BaseNode node = (BaseNode) stack.content[stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
