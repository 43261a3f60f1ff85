// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.DeviceAttestation).
package ads_mobile_sdk;

public final class DeviceAttestation {
    public final android.content.Context context;

    public DeviceAttestation(android.content.Context context) {
        this.context = context;
    }

    // No attestation is made: the callback is never called.
    public void attest(AttestationCallback callback) {
    }
}
