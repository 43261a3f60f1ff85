// Stand-in for Glide's StateVerifier (library internal merged into app code).
package unnamed;

public final class StateChecker {
    public volatile boolean recycled;

    public final void verify() {
        if (this.recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
