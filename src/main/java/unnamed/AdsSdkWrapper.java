/*
 * Subclasses the nested z11$a type without adding behavior, forwarding the outer instance to its
 * constructor.
 */
package unnamed;

import ads_mobile_sdk.z11$a;

public final class AdsSdkWrapper extends z11$a {
    public AdsSdkWrapper(ads_mobile_sdk.z11 outer) {
        super(outer);
    }
}
