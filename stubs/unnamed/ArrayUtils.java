// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class ArrayUtils {
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
