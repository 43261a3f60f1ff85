// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.fg1.
package ads_mobile_sdk;

public class fg1 {
}
