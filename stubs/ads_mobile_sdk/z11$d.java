// Stand-in for the ads SDK's obfuscated enum ads_mobile_sdk.z11$d (seven constants, read by ordinal).
package ads_mobile_sdk;

public enum z11$d {
    a, b, c, d, e, f, g
}
