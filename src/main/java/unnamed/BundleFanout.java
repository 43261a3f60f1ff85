/*
 * Fans one bundle out to a map of named contributors. For each key and contributor entry, it
 * passes the key, the contributor and the bundle to a call on the held scope, then returns cf3.a
 * without reading any result back.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class BundleFanout extends ScopedEntryHandler implements BundleHandler {
    @Override
    public final Object handle(Bundle bundle, Continuation continuation) {
        Iterator it = ((Map) this.entries).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            BundleContributor contributor = (BundleContributor) entry.getValue();
            // Every entry gets the same bundle object, so all contributors share it. The dispatch
            // order follows the map's iteration order.
            ads_mobile_sdk.f34.a((ConfigProvider) this.scope, null, new ads_mobile_sdk.d3(key, contributor, null, bundle, (byte) 18), 3);
        }
        return cf3.a;
    }

    public BundleFanout(ConfigProvider provider, Map entries, ads_mobile_sdk.yj3 callback) {
        super(provider, entries, callback);
    }
}
