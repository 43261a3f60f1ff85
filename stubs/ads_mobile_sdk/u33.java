// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.u33 (interstitial loader).
package ads_mobile_sdk;

public final class u33 {
}
