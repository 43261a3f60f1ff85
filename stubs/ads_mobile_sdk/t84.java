// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** SDK client: its logger and the initialization calls; none loads anything here. */
public final class t84 {
    public final la c = new la();

    public Object a(ez2 config) {
        return config;
    }

    public void a(Object request) {
    }

    public pw1 a() {
        return null;
    }
}
