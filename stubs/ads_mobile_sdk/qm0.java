// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.qm0 (dialog owner holding its scope in b).
package ads_mobile_sdk;

public class qm0 {
    public Object b;
}
