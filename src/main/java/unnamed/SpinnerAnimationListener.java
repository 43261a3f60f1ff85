/*
 * Listens to the animators of a circular indeterminate spinner, with the mode byte choosing the
 * behavior. Mode 1 reacts when an animation ends, mode 0 reacts on each repeat, and any other mode
 * only runs the adapter's default behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SpinnerAnimationListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final CircularIndeterminateAnimatorDelegate delegate;

    public SpinnerAnimationListener(CircularIndeterminateAnimatorDelegate delegate, byte mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte b = this.mode;
        switch (b) {
            case 1:
                super.onAnimationEnd(animation);
                CircularIndeterminateAnimatorDelegate delegate = this.delegate;
                // When the animation ends, the delegate's animators are cancelled at once, and a
                // completion callback, if one is set, receives the delegate's drawable.
                delegate.cancelAnimatorImmediately();
                pn callback = delegate.animatorCompleteCallback;
                if (callback != null) {
                    callback.a((o61) delegate.drawable);
                }
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        byte b = this.mode;
        switch (b) {
            case 0:
                super.onAnimationRepeat(animation);
                CircularIndeterminateAnimatorDelegate delegate = this.delegate;
                // Shift the starting color by one full cycle, wrapping over the color list
                delegate.indicatorColorIndexOffset = (delegate.indicatorColorIndexOffset + CircularIndeterminateAnimatorDelegate.x.length)
                        % delegate.baseSpec.indicatorColors.length;
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }
}
