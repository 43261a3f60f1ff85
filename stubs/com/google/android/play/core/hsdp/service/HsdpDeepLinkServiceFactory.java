// Stand-in for the Play HSDP library's deep-link service factory (not served; nothing is started).
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    public static Object _lambda$createInternal$1(Context context) {
        return null;
    }
}
