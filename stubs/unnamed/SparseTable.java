// Stand-in for androidx.collection's SparseArrayCompat storage (keys, size, values) (library internal merged into app code).
package unnamed;

public final class SparseTable {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
}
