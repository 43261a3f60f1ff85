// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.Started).
package ads_mobile_sdk;

public final class Started extends unnamed.Result {
}
