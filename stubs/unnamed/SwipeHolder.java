// Stand-in for Compose Material3's remembered swipe holder (library internal merged into app code).
package unnamed;

public final class SwipeHolder {
    public float offset;
}
