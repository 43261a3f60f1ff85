// Stand-in for the ads SDK's initialization callback adapter (obfuscated, library internal merged into app code).
package ads_mobile_sdk;

public final class sa {
    public final Object target;
    public final int kind;

    public sa(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
    }
}
