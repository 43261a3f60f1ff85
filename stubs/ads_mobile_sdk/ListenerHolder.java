// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.ListenerHolder).
package ads_mobile_sdk;

public final class ListenerHolder {
    public Object bridge;
}
