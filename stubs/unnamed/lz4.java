// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (library internal merged into app code).
package unnamed;

/** Settable result. */
public final class lz4 {
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
