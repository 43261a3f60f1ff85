// Stand-in for a library's animated drawable state (library internal merged into app code).
package unnamed;

public class DrawableState {
    public int frameCount;

    public boolean canAnimate(boolean visible) {
        return visible;
    }
}
