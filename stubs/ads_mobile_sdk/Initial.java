// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.Initial).
package ads_mobile_sdk;

public final class Initial extends unnamed.Result {
}
