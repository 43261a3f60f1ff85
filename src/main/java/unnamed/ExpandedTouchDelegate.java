/*
 * Routes touches that start inside touchBounds to the source view. A gesture stays routed while it
 * remains within slopBounds, which is the touch rectangle grown by the system touch slop. A down
 * event decides whether delegating is set, and later move, up and cancel events follow that flag.
 * Each forwarded event is either shifted into delegateBounds coordinates or centred in the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
    public final Rect delegateBounds;
    public final View delegateView;
    public boolean delegating;
    public final Rect slopBounds;
    public final int touchSlop;
    public final Rect touchBounds;

    public ExpandedTouchDelegate(Rect touchRect, Rect delegateRect, View source) {
        super(touchRect, source);
        Context context = source.getContext();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.touchBounds = new Rect();
        this.slopBounds = new Rect();
        this.delegateBounds = new Rect();
        this.touchBounds.set(touchRect);
        this.slopBounds.set(touchRect);
        Rect rect = this.slopBounds;
        int i = this.touchSlop;
        // A negative inset grows the rectangle: touchRect (0,0,100,100) with slop 8 gives
        // (-8,-8,108,108).
        rect.inset(-i, -i);
        this.delegateBounds.set(delegateRect);
        this.delegateView = source;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean sendToDelegate = false;
        boolean hit = true;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int action = ev.getAction();
        switch (action) {
            case 0:
                if (this.touchBounds.contains(x, y)) {
                    this.delegating = true;
                    sendToDelegate = true;
                } else {
                    this.delegating = false;
                    hit = false;
                }
                boolean sendToDelegate2 = sendToDelegate;
                sendToDelegate = hit;
                hit = sendToDelegate2;
                break;
            case 1:
            case 2:
                // During up or move, leaving slopBounds clears hit. The event then keeps shifted
                // coordinates even outside delegateBounds, instead of being centred in the view.
                if (this.delegating && !this.slopBounds.contains(x, y)) {
                    hit = false;
                }
                sendToDelegate = this.delegating;
                break;
            case 3:
                boolean sendToDelegate3 = this.delegating;
                // Cancel is forwarded only if a gesture was being delegated, and it then ends that
                // gesture.
                this.delegating = false;
                hit = true;
                sendToDelegate = sendToDelegate3;
                break;
            default:
                sendToDelegate = false;
                break;
        }
        if (sendToDelegate) {
            if (!hit || this.delegateBounds.contains(x, y)) {
                // Example: with delegateBounds left 10 and top 20, a touch at (15, 25) reaches the
                // view as (5, 5).
                ev.setLocation((float) (x - this.delegateBounds.left), (float) (y - this.delegateBounds.top));
            } else {
                ev.setLocation((float) (this.delegateView.getWidth() / 2), (float) (this.delegateView.getHeight() / 2));
            }
            return this.delegateView.dispatchTouchEvent(ev);
        }
        return false;
    }
}
