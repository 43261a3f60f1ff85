// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import java.util.concurrent.atomic.AtomicReference;

/** Signal initializer: its client, logger and the stored version. */
public final class on3 {
    public final t84 a = new t84();
    public final la d = new la();
    public final AtomicReference<String> h = new AtomicReference<>("");
}
