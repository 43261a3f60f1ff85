package unnamed;

import ads_mobile_sdk.z11$a;

public final class ProxyBuilder extends z11$a {
    /**
     * Passes the implementation straight to the superclass and adds nothing.
     */
    public ProxyBuilder(ads_mobile_sdk.z11 impl) {
        super(impl);
    }
}
