// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.d21 (access to the SDK component graph).
package ads_mobile_sdk;

public final class d21 {
    public static Object a() {
        return vh0.INSTANCE;
    }
}
