// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.AttestationRegistry).
package ads_mobile_sdk;

public final class AttestationRegistry {
    public static final java.util.Map MECHANISMS = new java.util.HashMap();
    public static final AttestationRegistry INSTANCE = new AttestationRegistry();

    public static AttestationRegistry getInstance(android.content.Context context) {
        return INSTANCE;
    }
}
