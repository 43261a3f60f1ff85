// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.od (banner load callback: hands the result to the app listener).
package ads_mobile_sdk;

public final class od {
    public final Object listener;
    public final unnamed.BannerAdView banner;
    public final byte kind;

    public od(Object listener, unnamed.BannerAdView banner, byte kind) {
        this.listener = listener;
        this.banner = banner;
        this.kind = kind;
    }

    /** The load failed (no fill). */
    public final void a() {
        ((unnamed.DbDevicesBinding) this.listener).onAdFailedToLoad();
    }
}
