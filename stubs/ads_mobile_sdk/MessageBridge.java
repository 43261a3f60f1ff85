// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.MessageBridge).
package ads_mobile_sdk;

public final class MessageBridge {
    public Object dispatcher;
}
