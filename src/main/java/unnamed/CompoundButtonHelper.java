/*
 * Applies a stored button tint list and tint mode to a compound button's button drawable or to a
 * checked text view's check mark, and reads the button drawable and tint attributes from XML. Both
 * apply methods act only when a drawable exists and at least one of the two has-flags is set, and
 * they mutate the drawable before tinting it. The view field is cast to whichever widget type the
 * called method needs, so each method must only be called on a helper that wraps that type.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonHelper {
    /**
     * Held as Object and cast to CompoundButton or TintableCheckedTextView by the method that uses
     * it.
     */
    public final Object view;
    public Object buttonTintList;
    public Object buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public boolean attached;

    public CompoundButtonHelper(TextView textView) {
        this.buttonTintList = null;
        this.buttonTintMode = null;
        this.hasButtonTint = false;
        this.hasButtonTintMode = false;
        this.view = textView;
    }

    /**
     * Marks the helper as attached and stores the boolean and value arguments directly into the
     * has-flags and tint fields.
     */
    public CompoundButtonHelper(LocalKey localKey, Object mode, boolean tintMode, ValuePolicy tintList, boolean hasTintMode) {
        this.view = localKey;
        this.hasButtonTint = tintMode;
        this.buttonTintList = tintList;
        this.hasButtonTintMode = hasTintMode;
        this.buttonTintMode = mode;
        this.attached = true;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        // There is nothing to do without a drawable or when neither tint flag is set.
        if (buttonDrawable == null || !(this.hasButtonTint || this.hasButtonTintMode)) {
            return;
        }
        // mutate keeps the tint from spreading to other drawables that share the same constant
        // state.
        Drawable newDrawable = buttonDrawable.mutate();
        if (this.hasButtonTint) {
            newDrawable.setTintList((ColorStateList) this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
            newDrawable.setTintMode((PorterDuff.Mode) this.buttonTintMode);
        }
        // Re-applies the button's current drawable state so a stateful drawable shows the checked
        // or pressed look at once.
        if (newDrawable.isStateful()) {
            newDrawable.setState(compoundButton.getDrawableState());
        }
        compoundButton.setButtonDrawable(newDrawable);
    }

    public final void applyCheckMarkTint() {
        TintableCheckedTextView checkedTextView = (TintableCheckedTextView) this.view;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable == null || !(this.hasButtonTint || this.hasButtonTintMode)) {
            return;
        }
        Drawable newDrawable = checkMarkDrawable.mutate();
        if (this.hasButtonTint) {
            newDrawable.setTintList((ColorStateList) this.buttonTintList);
        }
        if (this.hasButtonTintMode) {
            newDrawable.setTintMode((PorterDuff.Mode) this.buttonTintMode);
        }
        if (newDrawable.isStateful()) {
            newDrawable.setState(checkedTextView.getDrawableState());
        }
        checkedTextView.setCheckMarkDrawable(newDrawable);
    }

    /**
     * Returns null when hasButtonTint is set, otherwise buttonTintMode if it is non-null; with
     * neither, it reports an error and throws.
     */
    public final Object resolveValue() {
        if (this.hasButtonTint) {
            return null;
        }
        Object obj = this.buttonTintMode;
        if (obj != null) {
            return obj;
        }
        RuntimeChecks.reportError("Unexpected form of a provided value");
        throw new UnreachableException();
    }

    public final void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] attrs = Styleables.compoundButton;
        IconRowBinding u = IconRowBinding.obtain(context, attributeSet, attrs, defStyleAttr);
        TypedArray typedArray = (TypedArray) u.typedArray;
        ViewCompatHelper.saveAttributeData(compoundButton, compoundButton.getContext(), attrs, attributeSet, (TypedArray) u.typedArray, defStyleAttr);
        try {
            // Falls back to the second drawable attribute when the first is absent or cannot be loaded
            boolean buttonDrawableSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(ResourceUtils.getDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
            }
            // Index 0 is used only when index 1 was absent, held no resource id, or named a
            // drawable that was not found; a missing index-0 drawable is not caught.
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(ResourceUtils.getDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(u.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // parseTintMode turns the stored int into a PorterDuff mode, with null passed as
                // its fallback.
                compoundButton.setButtonTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Runs in finally, so recycle happens even if a drawable lookup or a tint setter
            // throws.
            u.recycle();
        }
    }
}
