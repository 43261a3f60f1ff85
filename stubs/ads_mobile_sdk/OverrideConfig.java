// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.OverrideConfig).
package ads_mobile_sdk;

public final class OverrideConfig {
    public final java.util.Map overrides = new java.util.HashMap();

    public java.util.Map getOverrides() {
        return overrides;
    }
}
