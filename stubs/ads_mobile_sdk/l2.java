// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.l2 (ad request params).
package ads_mobile_sdk;

public class l2 {
}
