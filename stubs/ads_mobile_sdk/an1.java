// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.an1 (empty ad options triple).
package ads_mobile_sdk;

public final class an1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public an1(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
