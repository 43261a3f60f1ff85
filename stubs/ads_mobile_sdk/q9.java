// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.q9.
package ads_mobile_sdk;

public class q9 extends z11 {
}
