/*
 * Bridges a ValueAnimator to a drawable: on each animation tick it checks the shared DrawableState
 * and, when animation is allowed, redraws the drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedDrawable drawable;
  public final DrawableState state;

  public AnimatedDrawableUpdater(final AnimatedDrawable drawable, final DrawableState state) {
    this.drawable = drawable;
    this.state = state;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
    final DrawableState state = this.state;
    // Redraw only when canAnimate(true) allows it and frameCount is non-zero, and only if the
    // drawable is visible.
    if (state.canAnimate(true) && state.frameCount != 0) {
      Drawable drawable = this.drawable;
      if (drawable.isVisible()) {
        drawable.invalidateSelf();
      }
    }
  }
}
