// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import java.util.Map;

/** Engine state: contributors and timer config. */
public final class wp0 {
    public ov3 b;
    public b34 c;

    public void a(Map map) {
    }
}
