/*
 * Reads through to the source array with a fixed offset: index i maps to source index offset plus
 * i, bounds are checked against length only, and nested sublists and backing data come straight
 * from the source rather than from this view.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * A view of a range of another ImmutableArray, sharing its backing array.
 */
public final class SubList extends ImmutableArray {
    public final transient int length;
    public final transient int offset;
    public final ImmutableArray source;

    public SubList(ImmutableArray immutableArray, int i, int i2) {
        this.source = immutableArray;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.length;
        // Out-of-range indices pass the Checks.checkElementIndex result to
        // ErrorReporter.reportFailure instead of reading the source.
        if (i < 0 || i >= i2) {
            ErrorReporter.reportFailure(Checks.checkElementIndex(i, i2));
            return null;
        }
        return this.source.get(i + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableArray subList(int i, int i2) {
        Checks.checkRange(i, i2, this.length);
        // Example: with offset 3, subList(1, 2) asks the source for 4 to 5.
        return this.source.subList(i + this.offset, i2 + this.offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.source.getBackingArray();
    }

    @Override
    public final int getStartIndex() {
        // With source start 2, offset 3 and length 4, start is 5 and the exclusive end is 9.
        return this.source.getStartIndex() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getEndIndex() {
        return this.source.getStartIndex() + this.offset + this.length;
    }
}
