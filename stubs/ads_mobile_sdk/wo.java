// Stand-in for an obfuscated internal class of the ads SDK (ads_mobile_sdk.wo).
package ads_mobile_sdk;

import java.util.HashMap;

public final class wo implements AttestationCallback {
    public final HashMap arguments;

    public wo(HashMap arguments) {
        this.arguments = arguments;
    }
}
