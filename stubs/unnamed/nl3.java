// Stand-in for an obfuscated library internal merged into app code (origin not attributed).
package unnamed;

/** Success listener. */
public class nl3 {
    public void onSuccess(bm3 result) {
    }
}
