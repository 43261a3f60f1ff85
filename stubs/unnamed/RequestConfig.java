// Stand-in for the ads SDK's RequestConfiguration (rating, test devices, child tag, flag).
package unnamed;

import java.util.List;

public final class RequestConfig {
    public final ContentRating rating;
    public final List testDeviceIds;
    public final TagSetting tag;
    public final boolean flag;

    public RequestConfig(ContentRating rating, List testDeviceIds, TagSetting tag, boolean flag) {
        this.rating = rating;
        this.testDeviceIds = testDeviceIds;
        this.tag = tag;
        this.flag = flag;
    }
}
