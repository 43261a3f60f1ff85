// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.yw1).
package ads_mobile_sdk;

public final class yw1 {
    public static final yw1 UNRECOGNIZED = new yw1(-1);
    public final int value;

    public yw1(int value) {
        this.value = value;
    }

    public static yw1 a(int value) {
        return null;
    }
}
