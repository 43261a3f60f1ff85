// Stand-in for the ads SDK's banner AdView: an empty FrameLayout that never shows an ad.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAdView extends FrameLayout {
    public LoadedAd loadedAd;
    public kotlinx.coroutines.channels.Channel channel;

    public BannerAdView(Context context) {
        super(context);
    }

    public final void reset() {
        this.loadedAd = null;
    }

    public final void release() {
        this.channel = null;
    }
}
