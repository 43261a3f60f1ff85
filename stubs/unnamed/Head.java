// Stand-in for a Guava AbstractFuture internal (library code merged into app files by the release build).
package unnamed;

public class Head {
    public volatile State state;
    public volatile Node nodes;
}
