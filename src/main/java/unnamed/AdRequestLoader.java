/*
 * Defines creating load tasks and starting ad loads with a callback; onLoaded does nothing unless
 * overridden.
 */
package unnamed;

public interface AdRequestLoader {
    LoadTask createLoader(ads_mobile_sdk.ik3 request, ads_mobile_sdk.l2 adConfig, RequestOptions options);

    void loadAd(ads_mobile_sdk.ik3 request, ads_mobile_sdk.l2 adConfig, RequestOptions options, ads_mobile_sdk.ky3 callback);

    default void onLoaded(LoadEvent event) {
    }
}
