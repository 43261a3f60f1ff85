// Stand-in for androidx.collection's MutableIntSet (obfuscated, library internal merged into app code).
package unnamed;

public class e91 {
    public long[] a = new long[0];
    public int[] b = new int[0];
}
