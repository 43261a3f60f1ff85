// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

import java.util.concurrent.Executor;

/** Loader with its executor. */
public final class m11 {
    public Executor c = Runnable::run;
}
