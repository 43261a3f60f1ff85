// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.or1 (loaded interstitial ad (callback property c, presenter b); never created by the stand-in).
package ads_mobile_sdk;

public final class or1 {
    public static final Object d = new Object();
    public static final Object[] e = new Object[1];
    public final o93.Property c = new o93.Property();
    public final Presenter b = new Presenter();

    public static final class Presenter {
        public final void a(android.app.Activity activity) {
        }
    }
}
