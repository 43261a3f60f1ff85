/*
 * Read-only list view of an ArrayBackedMap's entries, building each entry on demand from the map's
 * shared key-value array and reading the size from the map on every call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends IndexedImmutableList {
    public final ArrayBackedMap map;

    public ImmutableEntrySet(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        ArrayBackedMap map = this.map;
        Checks.checkElementIndex(i, map.size);
        // Keys and values are stored alternately in one array.
        Object[] entries = map.entries;
        // Entry i uses slots 2i and 2i+1; for i = 3 the key sits at 6 and the value at 7.
        int keyIndex = i << 1;
        Object key = entries[keyIndex];
        // A null key or value inside the map's size fails here instead of producing an entry that
        // holds null.
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
