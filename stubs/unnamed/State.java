// Stand-in for a Guava AbstractFuture internal (library code merged into app files by the release build).
package unnamed;

public final class State {
    public static final State EMPTY = new State();
}
