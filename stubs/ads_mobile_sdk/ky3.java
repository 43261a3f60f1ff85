// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.ky3.
package ads_mobile_sdk;

public class ky3 {
}
