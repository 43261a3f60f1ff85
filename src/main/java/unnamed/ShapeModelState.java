/*
 * Collects twelve shape parts, four corner styles, four corner sizes and four edges, in untyped
 * fields, and build copies them into a new ShapeModel. The no-argument constructor fills defaults,
 * the view constructor stores layouts, images and text views in the same fields, and the int
 * constructor leaves every field null. build casts every field, so it succeeds only when each
 * field holds null or an object of the cast type.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

/** Holds either corner and edge settings of a shape or a set of bound views, depending on the constructor. */
public final class ShapeModelState {

    /**
     * Declared as Object so the same fields can hold either shape parts or views; the names fit
     * the shape use.
     */
    public Object topLeftCorner;

    public Object topRightCorner;

    public Object bottomLeftCorner;

    public Object bottomRightCorner;

    public Object topLeftCornerSize;

    public Object topRightCornerSize;

    public Object bottomLeftCornerSize;

    public Object bottomRightCornerSize;

    public Object topEdge;

    public Object rightEdge;

    public Object bottomEdge;

    public Object leftEdge;

    public ShapeModelState() {
        // Defaults: a DefaultCornerStyle, a corner size of 0 and a variant-0 edge on each side.
        this.topLeftCorner = new DefaultCornerStyle();
        this.topRightCorner = new DefaultCornerStyle();
        this.bottomLeftCorner = new DefaultCornerStyle();
        this.bottomRightCorner = new DefaultCornerStyle();
        this.topLeftCornerSize = new AbsoluteSize(0.0f);
        this.topRightCornerSize = new AbsoluteSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteSize(0.0f);
        this.topEdge = new VariantObject((byte) 0);
        this.rightEdge = new VariantObject((byte) 0);
        this.bottomEdge = new VariantObject((byte) 0);
        this.leftEdge = new VariantObject((byte) 0);
    }

    /**
     * Argument order differs from field order: the second argument goes to bottomLeftCorner, the
     * third to bottomRightCorner and the fourth to topRightCorner.
     */
    public ShapeModelState(LinearLayout topLeftCorner, ImageView bottomLeftCorner, ImageView bottomRightCorner,
                           LinearLayout topRightCorner, MaterialTextView topLeftCornerSize, MaterialTextView topRightCornerSize,
                           MaterialTextView bottomLeftCornerSize, MaterialTextView bottomRightCornerSize,
                           MaterialTextView topEdge, MaterialTextView rightEdge, MaterialTextView bottomEdge, MaterialTextView leftEdge) {
        this.topLeftCorner = topLeftCorner;
        this.bottomLeftCorner = bottomLeftCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.topRightCorner = topRightCorner;
        this.topLeftCornerSize = topLeftCornerSize;
        this.topRightCornerSize = topRightCornerSize;
        this.bottomLeftCornerSize = bottomLeftCornerSize;
        this.bottomRightCornerSize = bottomRightCornerSize;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
        this.bottomEdge = bottomEdge;
        this.leftEdge = leftEdge;
    }

    public final ShapeModel build() {
        // Each call creates a new ShapeModel, so reassigning a field here later does not alter
        // models already built; the part objects themselves are shared by reference.
        var shapeAppearanceModel = new ShapeModel(0);
        shapeAppearanceModel.topLeftCorner = (CornerStyle) this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = (CornerStyle) this.topRightCorner;
        shapeAppearanceModel.bottomLeftCorner = (CornerStyle) this.bottomLeftCorner;
        shapeAppearanceModel.bottomRightCorner = (CornerStyle) this.bottomRightCorner;
        shapeAppearanceModel.topLeftCornerSize = (CornerSizeSpec) this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = (CornerSizeSpec) this.topRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = (CornerSizeSpec) this.bottomLeftCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = (CornerSizeSpec) this.bottomRightCornerSize;
        shapeAppearanceModel.topEdge = (VariantObject) this.topEdge;
        shapeAppearanceModel.rightEdge = (VariantObject) this.rightEdge;
        shapeAppearanceModel.bottomEdge = (VariantObject) this.bottomEdge;
        shapeAppearanceModel.leftEdge = (VariantObject) this.leftEdge;
        return shapeAppearanceModel;
    }

    /**
     * Leaves every field null; build on such an instance gives a ShapeModel with null parts,
     * because casting null never throws.
     */
    public ShapeModelState(int i) {}
}
