// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.g20).
package ads_mobile_sdk;

public final class g20 {
    public static final g20 UNRECOGNIZED = new g20(-1);
    public final int value;

    public g20(int value) {
        this.value = value;
    }

    public static g20 a(int value) {
        return null;
    }
}
