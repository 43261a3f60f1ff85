// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener.
package unnamed;

public interface ConsentUpdateListener {
    void onUpdated();
}
