// Stand-in for the legacy Google Mobile Ads MobileAds.initialize (obfuscated h); starts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class h {

    public static void initialize(Context context, String appId) {
    }
}
