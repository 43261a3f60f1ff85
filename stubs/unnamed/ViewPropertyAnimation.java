// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Hands on to AppCompat's view animator; the listener's start and end are passed on. */
public final class ViewPropertyAnimation {
    public final ViewPropertyAnimatorCompat animator;

    public ViewPropertyAnimation(View view) {
        this.animator = ViewCompat.animate(view);
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewPropertyAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public void setListener(final ViewAnimatorListener listener) {
        if (listener == null) {
            animator.setListener(null);
            return;
        }
        animator.setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View view) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(View view) {
                listener.onAnimationEnd();
            }
        });
    }
}
