// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.Completed).
package ads_mobile_sdk;

public final class Completed extends unnamed.Result {
    public ValueEnum status;
}
