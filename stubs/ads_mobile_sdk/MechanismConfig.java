// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.MechanismConfig).
package ads_mobile_sdk;

public final class MechanismConfig {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
