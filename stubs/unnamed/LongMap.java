// Stand-in for an androidx.collection internal (library code merged into app files by the release build).
package unnamed;

public final class LongMap {
    public final java.util.HashMap<Long, Object> map;

    public LongMap(Object unused) {
        this.map = new java.util.HashMap<>();
    }

    public LongMap(int capacity) {
        this.map = new java.util.HashMap<>(capacity);
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public Object remove(long key) {
        return map.remove(key);
    }
}
