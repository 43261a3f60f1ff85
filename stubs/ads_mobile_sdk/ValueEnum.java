// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.ValueEnum).
package ads_mobile_sdk;

public final class ValueEnum {
    public static final java.util.Map byValue = new java.util.HashMap();
    public final int code;

    public ValueEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
