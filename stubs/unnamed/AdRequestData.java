// Stand-in for the ads SDK's AdRequest (ad unit id, keywords, extras ...).
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class AdRequestData {
    public final String adUnitId;
    public final Set keywords;
    public final Bundle extras;

    public AdRequestData(String adUnitId, Set keywords, String contentUrl, Map customTargeting, Bundle extras,
            Set categoryExclusions, Set neighboringContentUrls, Map networkExtras, String requestAgent) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.extras = extras;
    }
}
