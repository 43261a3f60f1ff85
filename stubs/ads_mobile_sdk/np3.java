// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Encoded method spec: class name, method name, parameter types. */
public final class np3 {
    public String a;
    public String b;
    public Class[] c;
}
