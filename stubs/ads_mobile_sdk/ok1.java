// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.ok1 (DI instance factory wrapping a value).
package ads_mobile_sdk;

public final class ok1 {
    public final Object value;

    public ok1(Object value) {
        this.value = value;
    }

    public static ok1 a(Object value) {
        return new ok1(value);
    }
}
