// Stand-in for the ads SDK's ad config (only its AdFormat enum, seven constants read by ordinal).
package ads_mobile_sdk;

public class AdConfig {
    public enum AdFormat {
        a, b, c, d, e, f, g
    }
}
