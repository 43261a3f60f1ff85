// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package ads_mobile_sdk;

/** Reflection context: class loader, cipher helper and key. */
public final class m02 {
    public ClassLoader l;
    public yr3 d;
    public byte[] k;
}
