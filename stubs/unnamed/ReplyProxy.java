// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class ReplyProxy {
    public final Object boundary;

    public ReplyProxy(Object boundary) {
        this.boundary = boundary;
    }
}
