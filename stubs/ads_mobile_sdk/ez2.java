// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Initialization config; a carries the SDK version. */
public final class ez2 {
    public final Version a = new Version();

    public static final class Version {
        public String y() {
            return "";
        }
    }
}
