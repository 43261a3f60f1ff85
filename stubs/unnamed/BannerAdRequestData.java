// Stand-in for the ads SDK's BannerAdRequest (AdRequest plus the ad size).
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BannerAdRequestData extends AdRequestData {
    public final BannerSize adSize;

    public BannerAdRequestData(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras,
            Set categoryExclusions, Set neighboringContentUrls, Map networkExtras, String requestAgent,
            BannerSize adSize, List adSizes, Object placement, boolean manualImpressions) {
        super(adUnitId, keywords, contentUrl, customTargeting, extras, categoryExclusions, neighboringContentUrls, networkExtras, requestAgent);
        this.adSize = adSize;
    }
}
