package unnamed;

import android.content.Context;

/**
 * Plain holder shared by several users: the house-ad screen's views (layout, close button, icon,
 * label, description, title, store link), the work runner's settings, and a transport module's
 * seven providers.
 */
public final class ViewModelFactory {
    // House-ad screen (activities.AdActivity)
    public Object layout;
    public Object closeButton;
    public Object iconView;
    public Object labelView;
    public Object descriptionView;
    public Object titleView;
    public Object goToGpView;

    // Work runner builder
    public Object config;
    public Object taskConfig;
    public Object workContext;
    public Object database;
    public Object spec;
    public Object items;
    public Context appContext;

    // Transport module providers
    public Object[] providers;

    public ViewModelFactory() {
    }

    public ViewModelFactory(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        this.providers = new Object[]{p1, p2, p3, p4, p5, p6, p7};
    }
}
