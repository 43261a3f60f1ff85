// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.d61).
package ads_mobile_sdk;

public final class d61 {
}
