package unnamed;

import android.content.Context;

/**
 * Result of an interstitial request. Only the answer to the latest request (requestId equal to
 * AdManager.sessionCount) keeps its ad; a failure leaves no ad held.
 */
public final class InterstitialLoadCallback {
    public int requestId;
    public Context context;

    public final void onAdLoaded(ads_mobile_sdk.or1 ad) {
        if (this.requestId == AdManager.sessionCount) {
            AdManager.interstitialAd = ad;
            AdManager.lastShownTime = System.currentTimeMillis();
        }
    }

    public final void onAdFailedToLoad(int code, String message) {
        if (this.requestId == AdManager.sessionCount) {
            AdManager.interstitialAd = null;
        }
    }
}
