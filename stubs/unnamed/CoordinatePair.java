// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class CoordinatePair {
    public final int first;
    public final int second;

    public CoordinatePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
