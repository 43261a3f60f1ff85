// Stand-in for an obfuscated internal class of the Play Billing library (library internal merged into app code).
package unnamed;

/** Billing result (response code and message). */
public final class rp {
    public int a;
    public String b = "";
}
