// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.jr1 (interstitial load task: the stand-in loads nothing and reports no fill).
package ads_mobile_sdk;

public final class jr1 implements Runnable {
    public final Object loader;
    public final unnamed.InterstitialLoadCallback callback;

    public jr1(Object loader, unnamed.InterstitialLoadCallback callback, Object continuation, byte kind) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onAdFailedToLoad(3, "No fill.");
    }
}
