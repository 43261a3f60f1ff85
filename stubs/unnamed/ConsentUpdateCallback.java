// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener (FormError merged into ConsumeParams).
package unnamed;

public interface ConsentUpdateCallback {
    void onUpdateFailed(ConsumeParams formError);
}
