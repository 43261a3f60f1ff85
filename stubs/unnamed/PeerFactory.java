// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable {
    public final Object boundary;
    public final byte kind;

    public PeerFactory(Object boundary, byte kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxy(boundary);
    }
}
