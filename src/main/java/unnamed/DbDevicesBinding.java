package unnamed;

import android.view.View;

/**
 * View holder of several small layouts, told apart by kind: 1 consent screen (first..fourth), 2
 * saved-devices screen (rootLayout, toolbar, progressIndicator, recyclerView), 10 delete-device
 * dialog (ivDelete, mbCancel, mbOk, mtvInfo), 11 location-permission dialog (first..fifth).
 */
public final class DbDevicesBinding {
    public final byte kind;
    public Object root, first, second, third, fourth, fifth;
    public Object rootLayout, toolbar, progressIndicator, recyclerView;
    public Object ivDelete, mbCancel, mbOk, mtvInfo;

    /** Banner ad listener of AdManager.loadBanner (kind 12): banner, its layout and container, activity. */
    public DbDevicesBinding(View banner, View layout, View container, android.app.Activity activity) {
        this.kind = 12;
        root = banner;
        first = layout;
        second = container;
        third = activity;
    }

    /** Banner listener (kind 12): no ad loaded; the layouts are hidden if this banner still shows. */
    public final void onAdFailedToLoad() {
        AdManager.runOnMain(new InitTask(root, first, second, (byte) 0));
    }

    public DbDevicesBinding(View a, View b, View c, View d, View e, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                rootLayout = a;
                toolbar = c;
                progressIndicator = d;
                recyclerView = e;
                break;
            case 10:
                root = a;
                ivDelete = b;
                mbCancel = c;
                mbOk = d;
                mtvInfo = e;
                break;
            case 11:
                root = a;
                first = a;
                second = b;
                third = c;
                fourth = d;
                fifth = e;
                break;
            default:
                root = a;
                first = b;
                second = c;
                third = d;
                fourth = e;
                break;
        }
    }

    // Library roles merged into this class: a default writer (kind 24), a spring spec (kind 27)
    // and AppCompat's action-mode callback wrapper (callback, menus, context).
    public Object spec, callback, menus, context;

    public DbDevicesBinding(byte kind) {
        this.kind = kind;
    }

    public DbDevicesBinding(Object spec, byte kind) {
        this.kind = kind;
        this.spec = spec;
    }

    public final CacheRegion evaluate(long playTime, CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity) {
        return targetValue;
    }

    public final CacheRegion evaluateVelocity(long playTime, CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity) {
        return initialVelocity;
    }

    public final CacheRegion endVelocity(CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity) {
        return initialVelocity;
    }

    public final long integrate(CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity) {
        return 0L;
    }

    public final ActionModeWrapper getActionModeWrapper(ActionModeBase mode) {
        return null;
    }

    // Merged library use (navigation-event registry): a holder of registered observers.
    public final java.util.ArrayList observers = new java.util.ArrayList();

    public DbDevicesBinding(Object owner) {
        this.kind = 0;
        this.root = owner;
    }

    public final void register(Object observer) {
        observers.add(observer);
    }

    public static void register(DbDevicesBinding binding, Object observer) {
        binding.register(observer);
    }
}
