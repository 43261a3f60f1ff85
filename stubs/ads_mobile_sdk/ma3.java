// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.ma3 (ad format enum).
package ads_mobile_sdk;

public enum ma3 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN,
    FORMAT_6,
    FORMAT_7,
    FORMAT_8,
    FORMAT_9
}
