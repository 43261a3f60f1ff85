// Stand-in for a Material Components internal (library code merged into app files by the release build).
package unnamed;

public final class AbsoluteSize implements CornerSizeSpec {
    public final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }
}
