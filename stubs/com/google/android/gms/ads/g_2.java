// Stand-in for the legacy Google Mobile Ads InterstitialAd (obfuscated g_2): loads nothing, so it is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class g_2 {
    public String adUnitId;

    public g_2(Context context) {
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void loadAd(c_2 request) {
    }

    public final boolean isLoaded() {
        return false;
    }

    public final void show() {
    }
}
