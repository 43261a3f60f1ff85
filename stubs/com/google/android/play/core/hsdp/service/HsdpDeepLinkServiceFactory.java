// Stand-in for the Play HSDP library's deep-link service factory (not served; nothing is started).
package com.google.android.play.core.hsdp.service;

import android.content.Context;
import android.content.Intent;

public final class HsdpDeepLinkServiceFactory {
    public static Object _lambda$createInternal$1(Context context) {
        return null;
    }

    /** The intent of the Play Store's HSDP service; the stand-in names only the Play Store package. */
    public static Intent createHsdpServiceIntent() {
        return new Intent().setPackage("com.android.vending");
    }
}
