/*
 * Animation callbacks for fading a context view, with the type byte choosing the target: 0 for an
 * ActionModeWrapper's delegate, 1 for a WindowDelegate, and other values for a TaggedHolder whose
 * secondary is a WindowDelegate. On start the view is made visible for types 0 and 1. On end,
 * types 0 and 1 restore full opacity, other types hide and tear down the view, and every path
 * detaches the listener and clears fadeAnimator.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimatorListener {
    public final byte type;
    public final Object target;

    public ViewAnimatorListener(Object obj, byte type) {
        this.type = type;
        this.target = obj;
    }

    public final void onAnimationEnd() {
        switch (this.type) {
            case 0:
                WindowDelegate wrappedDelegate = ((ActionModeWrapper) this.target).delegate;
                // The listener must be removed before fadeAnimator is set to null; in the other
                // order, setListener would be called on null.
                wrappedDelegate.contextView.setAlpha(1.0f);
                wrappedDelegate.fadeAnimator.setListener(null);
                wrappedDelegate.fadeAnimator = null;
                return;
            case 1:
                WindowDelegate delegate = (WindowDelegate) this.target;
                delegate.contextView.setAlpha(1.0f);
                delegate.fadeAnimator.setListener(null);
                delegate.fadeAnimator = null;
                return;
            default:
                WindowDelegate heldDelegate = (WindowDelegate) ((TaggedHolder) this.target).secondary;
                // 8 is View.GONE, which hides the view without keeping its space.
                heldDelegate.contextView.setVisibility(8);
                PopupWindow popupWindow = heldDelegate.contextPopup;
                // With a popup, the popup is dismissed; otherwise a parent view is asked to
                // reapply window insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (heldDelegate.contextView.getParent() instanceof View) {
                    View parent = (View) heldDelegate.contextView.getParent();
                    WeakHashMap animatorMap = ViewCompatState.animatorMap;
                    parent.requestApplyInsets();
                }
                // killMode runs before the animator is released, while the view is already hidden.
                heldDelegate.contextView.killMode();
                heldDelegate.fadeAnimator.setListener(null);
                heldDelegate.fadeAnimator = null;
                View subDecor = heldDelegate.subDecor;
                WeakHashMap animatorMap = ViewCompatState.animatorMap;
                // The decor view reapplies insets after the context view has gone.
                subDecor.requestApplyInsets();
                return;
        }
    }

    public final void onAnimationStart() {
        switch (this.type) {
            case 0:
                ((ActionModeWrapper) this.target).delegate.contextView.setVisibility(0);
                return;
            case 1:
                WindowDelegate delegate = (WindowDelegate) this.target;
                delegate.contextView.setVisibility(0);
                // Only a parent that is a View can request insets; otherwise nothing more happens.
                if (delegate.contextView.getParent() instanceof View) {
                    View parent = (View) delegate.contextView.getParent();
                    WeakHashMap animatorMap = ViewCompatState.animatorMap;
                    parent.requestApplyInsets();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
