/*
 * Exposes the ads SDK's internal native ad held by the implementer.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface NativeAdHolder {
    InternalNativeAd getInternalNativeAd();
}
