// Stand-in for Compose Material3's pair of shapes (library internal merged into app code).
package unnamed;

public final class ShapePair {
    public final Object primary;
    public final Object secondary;

    public ShapePair(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
