/*
 * Builder for a message holding a string-keyed map. removeEntry and putEntry edit the map after
 * the builder's d$4 step. getMap returns a view that cannot be changed through itself.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class MapBuilder extends z11$a {
    public final void removeEntry(String key) {
        // A null key is rejected at once with NullPointerException, before the message is touched.
        Objects.requireNonNull(key);
        d$4();
        ads_mobile_sdk.r1 message = (ads_mobile_sdk.r1) this.b;
        // If the map fails the d() check, it is first replaced by the result of f(), and the
        // removal is applied to that replacement.
        if (!ads_mobile_sdk.r1.Z(message).d()) {
            ads_mobile_sdk.r1.c0(message, ads_mobile_sdk.r1.Z(message).f());
        }
        ads_mobile_sdk.r1.Z(message).remove(key);
    }

    public final void putEntry(String key, ads_mobile_sdk.vz0 value) {
        Objects.requireNonNull(key);
        d$4();
        ads_mobile_sdk.r1 message = (ads_mobile_sdk.r1) this.b;
        if (!ads_mobile_sdk.r1.Z(message).d()) {
            ads_mobile_sdk.r1.c0(message, ads_mobile_sdk.r1.Z(message).f());
        }
        ads_mobile_sdk.r1.Z(message).put(key, value);
    }

    public final Map getMap() {
        // Callers cannot change the map through the returned view. Wrapping it a second time adds
        // no further restriction.
        return Collections.unmodifiableMap(Collections.unmodifiableMap(ads_mobile_sdk.r1.Z((ads_mobile_sdk.r1) this.b)));
    }

    public MapBuilder(ads_mobile_sdk.z11 message) {
        super(message);
    }
}
