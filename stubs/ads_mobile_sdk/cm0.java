// Stand-in for the ads SDK's obfuscated byte-tagged task ads_mobile_sdk.cm0 (does nothing).
package ads_mobile_sdk;

public final class cm0 {
    public cm0(qm0 host, Object continuation, byte kind) {
    }
}
