// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Event timer configuration. */
public final class b34 {
    public Object a;
    public Object b;
}
