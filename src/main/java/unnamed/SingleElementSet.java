/*
 * Immutable set holding exactly one element. Size, membership, hashing and iteration all come from
 * that element. Because contains and hashCode call methods on the element, it must not be null.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementSet extends ImmutableSetBase {
    public final transient Object element;

    public SingleElementSet(Object element) {
        super((byte)1);
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] objectArray) {
        // Writes only slot 0 and reports one element copied, so the array needs at least one slot.
        objectArray[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int hashCode() {
        // Equals the element's hash, matching the java.util.Set rule that a set's hash is the sum
        // of its elements' hashes.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return ResponseCodeUtil.join("[", this.element.toString(), "]");
    }
}
