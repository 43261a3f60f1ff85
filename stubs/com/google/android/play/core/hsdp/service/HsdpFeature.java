// Stand-in for the Play HSDP library's HsdpFeature (the four features HsdpFeatureHelper checks, in its order).
package com.google.android.play.core.hsdp.service;

public enum HsdpFeature {
    SERVICE_BASED_HSDP,
    PREWARM,
    HPOA,
    SERVICE_BASED_HPOA
}
