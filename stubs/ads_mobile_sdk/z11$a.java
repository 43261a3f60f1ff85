// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.z11$a (wrapper around a z11).
package ads_mobile_sdk;

public class z11$a {
    public final z11 outer;

    public z11$a(z11 outer) {
        this.outer = outer;
    }
}
