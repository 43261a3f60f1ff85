// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.OverrideGroup).
package ads_mobile_sdk;

public final class OverrideGroup {
    public final java.util.List rules = new java.util.ArrayList();

    public java.util.List getRules() {
        return rules;
    }
}
