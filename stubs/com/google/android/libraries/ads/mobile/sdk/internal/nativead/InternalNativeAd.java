// Stand-in for the ads SDK's internal native ad.
package com.google.android.libraries.ads.mobile.sdk.internal.nativead;

public interface InternalNativeAd {
}
