/*
 * Decides whether a feature may be used by requiring three things in turn: its flag from
 * FeatureFlags is on, the com.android.vending package is installed, enabled, passes
 * PlayStoreChecker's signature check and has a version code of at least 80512000, and a service
 * resolves for the intent from HsdpDeepLinkServiceFactory. isFeatureEnabled picks the flag by enum
 * ordinal, then runs the two package checks. The four flag getters are public for flag-only
 * queries.
 */
package com.google.android.play.core.hsdp.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import unnamed.FeatureFlags;
import unnamed.PlayStoreChecker;

public final class HsdpFeatureHelper {

    /**
     * Private constructor blocks instantiation, since every member is static.
     */
    private HsdpFeatureHelper() { }

    public static boolean isFeatureEnabled(Context context, HsdpFeature feature) {
        boolean isFeatureFlagEnabled;
        // Relies on the declaration order of HsdpFeature: ordinals 0 to 3 map to the four flags,
        // so reordering the enum swaps which flag each feature reads.
        switch (feature.ordinal()) {
            case 0:
                isFeatureFlagEnabled = shouldAttemptServiceBasedHsdp(context);
                break;

            case 1:
                isFeatureFlagEnabled = shouldAttemptPrewarm(context);
                break;

            case 2:
                isFeatureFlagEnabled = shouldAttemptHpoa(context);
                break;

            case 3:
                isFeatureFlagEnabled = shouldAttemptServiceBasedHpoa(context);
                break;

            default:
                // Any ordinal above 3 throws, so a new enum constant needs its own case here.
                throw new RuntimeException(null, null);
        }

        // The && short-circuits, so the package lookups run only when the flag is on.
        return isFeatureFlagEnabled && isServiceBasedHsdpSupported(context) && isServiceAvailable(
                context);
    }

    private static boolean isServiceAvailable(Context context) {
        Intent serviceIntent = HsdpDeepLinkServiceFactory.createHsdpServiceIntent();
        List<ResolveInfo> list = context.getPackageManager()
                .queryIntentServices(serviceIntent, 0);
        // A null or empty list means no installed service handles the intent.
        return list != null && !list.isEmpty();
    }

    private static boolean isServiceBasedHsdpSupported(Context context) {
        // Version code of an enabled Play Store with valid signatures, otherwise 0.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo("com.android.vending", PackageManager.GET_SIGNATURES);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null && applicationInfo.enabled
                    && PlayStoreChecker.isPlayStoreSignatureValid(packageInfo.signatures)) {
                // A disabled app or a failed signature check leaves versionCode at 0, which fails
                // the threshold just as a missing package does.
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
        return versionCode >= 80512000;
    }

    public static boolean shouldAttemptHpoa(Context context) {
        return FeatureFlags.isEnabled(context, "flag_enable_hpoa");
    }

    public static boolean shouldAttemptPrewarm(Context context) {
        return FeatureFlags.isEnabled(context, "flag_enable_hsdp_service_prewarm");
    }

    public static boolean shouldAttemptServiceBasedHpoa(Context context) {
        return FeatureFlags.isEnabled(context, "flag_enable_hpoa_in_hsdp_service");
    }

    public static boolean shouldAttemptServiceBasedHsdp(Context context) {
        return FeatureFlags.isEnabled(context, "flag_enable_hsdp_service");
    }
}
