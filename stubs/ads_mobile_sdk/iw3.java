// Stand-in for the ads SDK's obfuscated internal ads_mobile_sdk.iw3 (request sender; its channel a).
package ads_mobile_sdk;

public final class iw3 {
    public final Sender a = new Sender();

    public static final class Sender {
        public final void a(sz2 request, Object headers, byte[] payload) {
        }
    }
}
