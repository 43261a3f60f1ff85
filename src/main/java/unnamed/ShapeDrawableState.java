/*
 * Shared constant state for a shape drawable, so several drawables can be created from one set of
 * drawing values. One constructor starts from defaults around a given ShapeModel; the other copies
 * an existing state. newDrawable builds a StateShapeDrawable over this state with both of its
 * paths marked for rebuilding.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ShapeAppearance shapeAppearance;
    public ShapeModel shapeModel;
    public float elevation;
    public ColorStateList tint;
    public ColorStateList stroke;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeTint;
    public Rect bounds;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public int alpha;
    public int offsetX;
    public int offsetY;
    public Paint.Style paintStyle;

    /**
     * Defaults are SRC_IN tint mode, unit scale, full alpha 255, no translation or offset,
     * FILL_AND_STROKE and no appearance; elevation keeps the float default 0.
     */
    public ShapeDrawableState(ShapeModel shapeModel) {
        this.tint = null;
        this.stroke = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.offsetX = 0;
        this.offsetY = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    /**
     * The defaults are written first and then overwritten from other, so every field ends up
     * matching the source.
     */
    public ShapeDrawableState(ShapeDrawableState other) {
        this.tint = null;
        this.stroke = null;
        this.strokeTint = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.bounds = null;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.alpha = 255;
        this.translationX = 0.0F;
        this.translationY = 0.0F;
        this.offsetX = 0;
        this.offsetY = 0;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        // Object fields such as the shape model and color lists are shared by reference with
        // other.
        this.shapeModel = other.shapeModel;
        this.shapeAppearance = other.shapeAppearance;
        this.elevation = other.elevation;
        this.tint = other.tint;
        this.stroke = other.stroke;
        this.tintMode = other.tintMode;
        this.strokeTint = other.strokeTint;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.offsetY = other.offsetY;
        this.scaleY = other.scaleY;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.offsetX = other.offsetX;
        this.paintStyle = other.paintStyle;
        // bounds gets its own Rect, so changing one state's bounds does not move the other's; a
        // null source leaves it null.
        if (other.bounds != null) {
            this.bounds = new Rect(other.bounds);
        }

    }

    @Override
    public Drawable newDrawable() {
        // The new drawable reads its values from this same state object.
        StateShapeDrawable drawable = new StateShapeDrawable(this);
        // Both flags are set so the drawable treats its fill and stroke paths as needing
        // recomputation.
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        // No configuration changes are reported as affecting this state.
        return 0;
    }
}
