/*
 * Gives access to a z13 value and an fg1 value through two getters.
 */
package unnamed;

import ads_mobile_sdk.fg1;
import ads_mobile_sdk.z13;

public interface ProviderHolder {
    z13 getFirstProvider();

    fg1 getSecondProvider();
}
