// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import java.util.Collections;
import java.util.Set;

/** Holder of a set of contributors. */
public final class ov3 {
    public Set a = Collections.emptySet();
}
