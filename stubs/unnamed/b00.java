// Stand-in for an obfuscated library internal merged into app code (origin not attributed).
package unnamed;

/** Failure with a reason code. */
public final class b00 extends RuntimeException {
    public final int a;

    public b00(int reason) {
        this.a = reason;
    }
}
