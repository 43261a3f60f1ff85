/*
 * Contract that turns a source object and parameters into an AdRequestResult.
 */
package unnamed;

public interface AdRequestFactory {
    AdRequestResult create(ads_mobile_sdk.ik3 source, ads_mobile_sdk.l2 params);
}
