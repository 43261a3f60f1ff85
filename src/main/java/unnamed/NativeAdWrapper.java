/*
 * Subclass that only forwards the given value provider to its superclass constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class NativeAdWrapper extends z11$a {
    public NativeAdWrapper(ads_mobile_sdk.z11 valueProvider) {
        super(valueProvider);
    }
}
