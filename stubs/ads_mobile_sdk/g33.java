// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.g33 (loaded ad session (scope b)).
package ads_mobile_sdk;

public final class g33 {
    public final Object b = new Object();
}
