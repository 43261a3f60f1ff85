/*
 * Builds drawables from stored state, with kind choosing between two behaviors. Kind 0 treats
 * delegate as another ConstantState: it forwards the theme and configuration queries and wraps
 * each new drawable in a WrappingDrawable. Any other kind answers with the base defaults and
 * creates a StateDrawable from this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {

  public final byte kind;

  public final Object delegate;

  public WrappedConstantState(Object delegate, byte kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public final boolean canApplyTheme() {
    switch (this.kind) {
      case 0:
        // Only kind 0 can answer from delegate; other kinds use the base answer.
        return ((Drawable.ConstantState) this.delegate).canApplyTheme();
      default:
        return super.canApplyTheme();
    }
  }

  public final int getChangingConfigurations() {
    switch (this.kind) {
      case 0:
        return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
      default:
        // Non-zero kinds report that no configuration change requires reloading.
        return 0;
    }
  }

  public final Drawable newDrawable() {
    switch (this.kind) {
      case 0:
        // The wrapper starts empty and gets its inner drawable afterward; setting the wrapper's
        // callback on the inner drawable routes the inner drawable's redraw requests through the
        // wrapper.
        WrappingDrawable wrapper = new WrappingDrawable(null);
        Drawable drawable = ((Drawable.ConstantState) this.delegate).newDrawable();
        wrapper.drawable = drawable;
        drawable.setCallback(wrapper.callback);
        return wrapper;
      default:
        return new StateDrawable(this);
    }
  }

  public final Drawable newDrawable(Resources resources) {
    switch (this.kind) {
      case 0:
        WrappingDrawable wrapper = new WrappingDrawable(null);
        Drawable drawable =
            ((Drawable.ConstantState) this.delegate).newDrawable(resources);
        wrapper.drawable = drawable;
        drawable.setCallback(wrapper.callback);
        return wrapper;
      default:
        return new StateDrawable(this);
    }
  }

  public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
    switch (this.kind) {
      case 0:
        WrappingDrawable wrapper = new WrappingDrawable(null);
        Drawable drawable =
            ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
        wrapper.drawable = drawable;
        drawable.setCallback(wrapper.callback);
        return wrapper;
      default:
        // The base implementation forwards to newDrawable(resources), so non-zero kinds still get
        // a StateDrawable and the theme is not used.
        return super.newDrawable(resources, theme);
    }
  }
}
