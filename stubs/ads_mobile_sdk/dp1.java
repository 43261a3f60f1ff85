// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.dp1 (SDK coroutine dispatcher holder (scope b)).
package ads_mobile_sdk;

public final class dp1 {
    public final Object b = new Object();
}
