// Stand-in for a Guava AbstractFuture internal (library code merged into app files by the release build).
package unnamed;

public class Record extends Head {
    public volatile Object value;
}
