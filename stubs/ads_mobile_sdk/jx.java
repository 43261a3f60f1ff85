// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.jx (ad config module).
package ads_mobile_sdk;

public final class jx {
    public jx(Object settings, Object format, Object request, Object base, Object disabled, Object h, Object s, Object empty) {
    }
}
