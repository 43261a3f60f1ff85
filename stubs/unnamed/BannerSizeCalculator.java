// Stand-in for the ads SDK's AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize.
package unnamed;

import android.content.Context;

public final class BannerSizeCalculator {

    private BannerSizeCalculator() {
    }

    /** Anchored adaptive size: the full width, height about 15% of it within 50..90 dp. */
    public static BannerSize forWidth(Context context, int widthDp, int maxHeightDp) {
        int height = Math.max(50, Math.min(90, Math.round(widthDp * 0.15f)));
        return new BannerSize(widthDp, height);
    }
}
