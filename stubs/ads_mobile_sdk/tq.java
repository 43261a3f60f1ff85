// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.tq (factory module).
package ads_mobile_sdk;

public final class tq {
    public final Object provider;
    public final byte kind;

    public tq(Object provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
