package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Runs on the main thread once the purchase is owned: the banner and its layouts go away. */
public final class TransitionEvent implements Runnable {
    public final byte kind;

    public TransitionEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BannerAdView banner = (BannerAdView) AdManager.bannerViewRef.get();
        if (banner != null) {
            AdManager.destroyBanner(banner);
        }
        AdManager.hideLayouts((LinearLayout) AdManager.containerRef.get(), (FrameLayout) AdManager.layoutRef.get());
        AdManager.interstitialAd = null;
    }
}
