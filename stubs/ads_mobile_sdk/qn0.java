// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.qn0 (DI provider of the SDK component).
package ads_mobile_sdk;

public final class qn0 {
}
