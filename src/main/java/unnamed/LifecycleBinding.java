/*
 * Lifecycle observer whose behaviour on each event is chosen by the kind byte; owner and delegate
 * hold kind-specific objects that are cast again on every call. Kind 0 forwards events to a
 * UsageListener and then to an optional chained observer. Kind 1 places a pager item once state is
 * not saved, kind 2 cancels a delayed action on destroy, kind 3 runs a start hook, and kind 4
 * toggles a tracker's active state. Any other kind dispatches cached reflective callbacks. The
 * typed constructors fix kinds 1, 4 and 5, and the raw constructor accepts any kind.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;

public final class LifecycleBinding implements StateObserver {
    public final byte kind;
    public final Object owner;
    public final Object delegate;

    public LifecycleBinding(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.owner = obj;
        this.delegate = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
        // A kind paired with objects of the wrong types fails with ClassCastException at the casts
        // below.
        byte b = this.kind;
        Object obj = this.owner;
        Object obj2 = this.delegate;
        switch (b) {
            case 0:
                UsageListener usageListener = (UsageListener) obj;
                switch (event) {
                    case ON_CREATE:
                        // ON_CREATE has no UsageListener callback but still reaches the chained
                        // observer below.
                        break;
                    case ON_START:
                        usageListener.onStart(source);
                        break;
                    case ON_RESUME:
                        usageListener.onResume(source);
                        break;
                    case ON_PAUSE:
                        usageListener.onPause(source);
                        break;
                    case ON_STOP:
                        usageListener.onStop(source);
                        break;
                    case ON_DESTROY:
                        usageListener.onDestroy(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected through failArgument, and the chained observer is
                        // skipped.
                        ErrorReporter.failArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.failUnreachable();
                        return;
                }
                // The delegate is optional for kind 0; when it is null, no chained observer runs.
                StateObserver observer = (StateObserver) obj2;
                if (observer != null) {
                    observer.onStateChanged(source, event);
                    return;
                }
                return;
            case 1:
                PageHolder holder = (PageHolder) obj;
                PagerAdapter adapter = (PagerAdapter) obj2;
                // While the manager's state is saved, nothing happens and the binding stays
                // registered, so a later event tries again.
                if (!adapter.manager.isStateSaved()) {
                    // The binding unregisters even when the view is detached, so it places the
                    // item at most once.
                    source.getLifecycle().removeObserver(this);
                    if (!((FrameLayout) holder.itemView).isAttachedToWindow()) {
                        return;
                    }
                    adapter.placeItem(holder);
                    return;
                }
                return;
            case 2:
                // Kind 2 ignores every other event; on destroy it removes the callback from the
                // Handler and then unregisters itself.
                if (event == LifecycleEvent.ON_DESTROY) {
                    ((Handler) obj).removeCallbacks((DelayedAction) obj2);
                    source.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 3:
                // Kind 3 acts only on ON_START, removing itself from the StateRegistry owner
                // before calling handleStart.
                if (event == LifecycleEvent.ON_START) {
                    ((StateRegistry) obj).removeObserver(this);
                    ((AnimatedValue) obj2).handleStart();
                    return;
                }
                return;
            case 4:
                ActiveStateTracker tracker = (ActiveStateTracker) obj;
                switch (event) {
                    case ON_START:
                        tracker.setActive(true);
                        break;
                    case ON_STOP:
                        tracker.setActive(false);
                        break;
                    case ON_DESTROY:
                        // On destroy, the tracker is released and the binding unregisters from the
                        // registry held in delegate.
                        tracker.release();
                        ((StateRegistry) obj2).removeObserver(this);
                        break;
                    default:
                        // ON_CREATE, ON_RESUME, ON_PAUSE and ON_ANY leave the tracker unchanged.
                        return;
                }
                return;
            default:
                CallbackInfo info = (CallbackInfo) obj2;
                ObservedObject observed = (ObservedObject) obj;
                // Handlers registered for the exact event run before those keyed by ON_ANY.
                HashMap map = info.handlers;
                CallbackInfo.invoke((List) map.get(event), source, event, observed);
                CallbackInfo.invoke((List) map.get(LifecycleEvent.ON_ANY), source, event, observed);
                return;
        }
    }

    /**
     * Holder becomes the owner and adapter the delegate, the reverse of the parameter order.
     */
    public LifecycleBinding(PagerAdapter adapter, PageHolder holder) {
        this.kind = (byte) 1;
        this.delegate = adapter;
        this.owner = holder;
    }

    /**
     * The CallbackInfo is looked up by the object's runtime class in the shared cache, and
     * createInfo builds it on a miss.
     */
    public LifecycleBinding(ObservedObject observed) {
        this.kind = (byte) 5;
        this.owner = observed;
        CallbackInfoCache cache = CallbackInfoCache.instance;
        Class<?> cls = observed.getClass();
        CallbackInfo info = (CallbackInfo) cache.cache.get(cls);
        if (info == null) {
            info = cache.createInfo(cls, null);
        }
        this.delegate = info;
    }

    public LifecycleBinding(ActiveStateTracker tracker, ActiveListener listener, StateRegistry registry) {
        this.kind = (byte) 4;
        this.owner = tracker;
        this.delegate = registry;
    }
}
