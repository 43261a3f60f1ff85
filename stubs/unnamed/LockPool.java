// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

import java.util.ArrayDeque;

public final class LockPool {
    public final ArrayDeque pool = new ArrayDeque();
    public final byte kind;

    public LockPool(byte kind) {
        this.kind = kind;
    }
}
