/*
 * Forwards invalidation and scheduling requests from a child drawable to the owning drawable,
 * which redraws and schedules on the child's behalf. The calling drawable argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackBridge implements Drawable.Callback {
    public final Drawable owner;

    public DrawableCallbackBridge(Drawable owner) {
        this.owner = owner;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        this.owner.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.owner.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.owner.unscheduleSelf(what);
    }
}
