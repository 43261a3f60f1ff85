// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.xq (base module).
package ads_mobile_sdk;

public final class xq {
    public final Object provider;
    public final byte kind;

    public xq(Object provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
