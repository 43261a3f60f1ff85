// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class SortUtils {
    public static void sort(java.util.List list) {
        if (list.size() > 1) {
            java.util.Collections.sort(list);
        }
    }
}
