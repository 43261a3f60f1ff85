// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.sz2 (outgoing request).
package ads_mobile_sdk;

public final class sz2 {
}
