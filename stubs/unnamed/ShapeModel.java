// Stand-in for a Material Components internal (library code merged into app files by the release build).
package unnamed;

public final class ShapeModel {
    public CornerStyle topLeftCorner;
    public CornerStyle topRightCorner;
    public CornerStyle bottomLeftCorner;
    public CornerStyle bottomRightCorner;
    public CornerSizeSpec topLeftCornerSize;
    public CornerSizeSpec topRightCornerSize;
    public CornerSizeSpec bottomLeftCornerSize;
    public CornerSizeSpec bottomRightCornerSize;
    public VariantObject topEdge;
    public VariantObject rightEdge;
    public VariantObject bottomEdge;
    public VariantObject leftEdge;

    public ShapeModel(int unused) {
    }
}
