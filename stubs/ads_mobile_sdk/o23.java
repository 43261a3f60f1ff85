// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.o23 (ad session release task).
package ads_mobile_sdk;

public final class o23 {
    public o23(g33 session, Object continuation, byte kind) {
    }
}
