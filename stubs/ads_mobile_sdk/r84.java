// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** SDK failure with its event code. */
public final class r84 extends RuntimeException {
    public final int a;

    public r84(int code) {
        this.a = code;
    }
}
