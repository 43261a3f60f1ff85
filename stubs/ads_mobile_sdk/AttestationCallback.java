// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.AttestationCallback).
package ads_mobile_sdk;

public interface AttestationCallback {
}
