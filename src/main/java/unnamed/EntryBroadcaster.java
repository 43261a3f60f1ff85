/*
 * On each lifecycle callback, walks every key and value of the inherited entry map and passes each
 * pair to f34.a with the shared scope, wrapped in a b3 whose last byte depends on the callback: 12
 * for start, 4 for resume and 9 for pause.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class EntryBroadcaster extends ScopedEntryTask implements LifecycleCallbacks {
    public EntryBroadcaster(ConfigProvider configProvider, Map map, ads_mobile_sdk.yj3 options) {
        super(configProvider, map, options);
    }

    @Override // unnamed.LifecycleCallbacks
    public final Object onStart(f50 continuation) {
        // The map is read as it stands at each callback. onStart returns cf3.a only after every
        // entry has been passed on.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            String str = (String) entry.getKey();
            Dismissible dismissible = (Dismissible) entry.getValue();
            ads_mobile_sdk.f34.a((ConfigProvider) this.scope, null, new ads_mobile_sdk.b3(str, dismissible, null, (byte) 12), 3);
        }
        return cf3.a;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onResume(j43 owner) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            String str = (String) entry.getKey();
            Dismissible dismissible = (Dismissible) entry.getValue();
            ads_mobile_sdk.f34.a((ConfigProvider) this.scope, null, new ads_mobile_sdk.b3(str, dismissible, null, (byte) 4), 3);
        }
    }

    @Override // unnamed.LifecycleCallbacks
    public final void onPause(j43 owner) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            String str = (String) entry.getKey();
            Dismissible dismissible = (Dismissible) entry.getValue();
            ads_mobile_sdk.f34.a((ConfigProvider) this.scope, null, new ads_mobile_sdk.b3(str, dismissible, null, (byte) 9), 3);
        }
    }
}
