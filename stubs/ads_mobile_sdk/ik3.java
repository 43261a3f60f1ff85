// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.ik3 (ad request source).
package ads_mobile_sdk;

public class ik3 {
}
