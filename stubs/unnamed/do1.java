// Stand-in for Compose LayoutNode coordinator (obfuscated do1; library internal merged into app code).
package unnamed;

public class do1 {
    public boolean j;
    public boolean k;

    public do1 f0() {
        return null;
    }

    public Lookahead j0() {
        return new Lookahead();
    }

    public int O(t8 alignmentLine) {
        return Integer.MIN_VALUE;
    }

    public void p0() {
    }

    public long l0() {
        return 0L;
    }

    /** Measure result holding the alignment lines (a). */
    public static final class Lookahead {
        public final java.util.Map a() {
            return java.util.Collections.emptyMap();
        }
    }
}
