/*
 * Passes d to the callback in all five hooks; e, a and b then also run the CodedAction built with
 * code 6, 8 or 9 respectively, while c and d do nothing more.
 */
package unnamed;

/**
 * Forwards every callback to a shared callback and runs a separate action for the enter,
 * exit and destroy events.
 */
public final class EventTrackingObserver extends wy1 {
    public final EventCallback callback;

    /**
     * These fields are not final, so the default actions set in the constructor can be replaced
     * later.
     */
    public ey0 enterEvent;
    public ey0 exitEvent;
    public ey0 destroyEvent;

    public EventTrackingObserver(LifecycleHost lifecycleOwner, EventCallback callback) {
        super(lifecycleOwner, false);
        this.callback = callback;
        this.enterEvent = new CodedAction((byte) 6);
        this.exitEvent = new CodedAction((byte) 8);
        this.destroyEvent = new CodedAction((byte) 9);
    }

    @Override
    public final void a() {
        this.callback.invoke(d);
        this.exitEvent.invoke();
    }

    @Override
    public final void b() {
        this.callback.invoke(d);
        this.destroyEvent.invoke();
    }

    @Override
    public final void c(StateEvent event) { this.callback.invoke(d); }

    @Override
    public final void d(StateEvent event) { this.callback.invoke(d); }

    @Override
    public final void e() {
        this.callback.invoke(d);
        this.enterEvent.invoke();
    }

}
