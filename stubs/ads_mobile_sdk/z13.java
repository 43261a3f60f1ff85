// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.z13.
package ads_mobile_sdk;

public class z13 {
}
