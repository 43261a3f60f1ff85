// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.zq (interstitial ad module: its provider yields the loader).
package ads_mobile_sdk;

public final class zq {
    public zq(Object r4, Object t, Object request, Object options, Object s, Object g, Object base, Object format, Object d, Object disabled, Object config, Object s4, Object factory, Object i0, byte kind) {
    }

    public final u33 get() {
        return new u33();
    }
}
