/*
 * Read-only list over every other slot of a shared array.
 */
package unnamed;

import java.util.Objects;

public final class EntryArray extends f61 {
    public final transient Object[] keysAndValues;
    public final transient boolean keysFirst;
    public final transient int length;

    public EntryArray(Object[] keysAndValues, int offset, int length) {
        this.keysAndValues = keysAndValues;
        this.keysFirst = offset != 0;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        Checks.checkIndex(i, this.length);
        // Index i reads slot 2i, or 2i+1 when the offset was nonzero: index 2 reads slot 4 or 5.
        Object obj = this.keysAndValues[(i << 1) + (this.keysFirst ? 1 : 0)];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
