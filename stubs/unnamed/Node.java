// Stand-in for a Guava AbstractFuture internal (library code merged into app files by the release build).
package unnamed;

public final class Node {
    public static final Node EMPTY = new Node();
    public volatile Thread thread;
    public volatile Node next;
}
