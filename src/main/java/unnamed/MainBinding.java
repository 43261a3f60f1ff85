package unnamed;

/** View binding of activity_main: the views MainActivity reads. */
public final class MainBinding {
    public final Object root, adViewContainer, adViewBackground, rootLayout, toolbar, tabLayout, viewPager;

    public MainBinding(Object root, Object adViewContainer, Object adViewBackground, Object rootLayout, Object toolbar, Object tabLayout, Object viewPager) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.adViewBackground = adViewBackground;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
