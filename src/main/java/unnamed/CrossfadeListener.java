/*
 * Forwards each animation frame to the owning crossfader, passing the start view, the end view and
 * the current animated fraction to applyFraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class CrossfadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewCrossfader owner;
    public final View startView;
    public final View endView;

    public CrossfadeListener(ViewCrossfader owner, View startView, View endView) {
        this.owner = owner;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.endView;
        // The fraction is the interpolated progress, usually 0 to 1, so the owner sees eased
        // values rather than elapsed time.
        float fraction = valueAnimator.getAnimatedFraction();
        this.owner.applyFraction(this.startView, view, fraction);
    }
}
