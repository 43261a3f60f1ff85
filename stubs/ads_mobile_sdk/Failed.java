// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.Failed).
package ads_mobile_sdk;

public final class Failed extends unnamed.Result {
    public Throwable cause;
}
