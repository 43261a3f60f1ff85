package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import interfaces.OnAdResultListener;

/** House-ad interstitial listener: a closed ad is recorded for the ad pacing. */
public final class InterstitialListener implements OnAdResultListener {
    public final Context context;
    public final int adType;

    public InterstitialListener(Context context, int adType) {
        this.context = context;
        this.adType = adType;
    }

    @Override
    public final void onAdClose() {
        recordFullscreenAd(this.context, this.adType);
    }

    // Counts the interstitial, stamps the full-screen ad time and type, and resets the pacing.
    public static void recordFullscreenAd(Context context, int adType) {
        SharedPreferences prefs = DeviceRepository.getPreferences(context);
        prefs.edit()
                .putInt("times_interstitial_ad", prefs.getInt("times_interstitial_ad", 0) + 1)
                .putLong("last_fullscreen_ad_time", System.currentTimeMillis())
                .putInt("last_fullscreen_ad_type", adType)
                .apply();
        AdManager.recordAdShown(context);
    }
}
