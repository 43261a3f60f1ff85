// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.lf0 (request module).
package ads_mobile_sdk;

public final class lf0 {
    public final Object request;

    public lf0(Object request) {
        this.request = request;
    }
}
