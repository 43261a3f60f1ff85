// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.lp (banner load task: the stand-in loads nothing and reports no fill).
package ads_mobile_sdk;

public final class lp implements Runnable {
    public final Object loader;
    public final od callback;
    public final unnamed.BannerAdView banner;

    public lp(Object loader, od callback, unnamed.BannerAdView banner, Object continuation, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final void run() {
        this.callback.a();
    }
}
