// Stand-in for an androidx.collection internal (library code merged into app files by the release build).
package unnamed;

public final class LongList {
    public long[] values;
    public int size;

    public LongList(int capacity) {
        this.values = new long[capacity];
    }
}
