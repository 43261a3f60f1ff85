/*
 * Read-only ListIterator over a list, starting at a chosen position. The list size is captured
 * once at construction, and that fixed size, not the list's current one, bounds forward iteration.
 * The cursor sits between elements: next returns the element at the cursor and then advances, and
 * previous steps back and then returns, so next followed by previous yields the same element. add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.List;

public final class ImmutableListIterator extends if3 implements ListIterator {
    public final List list;
    public int cursor;
    public final int size;

    public ImmutableListIterator(List list, int index) {
        super((byte) 5);
        int size = list.size();
        // The valid start range includes size itself. For a 3-element list, index 3 gives hasNext
        // false, and previous returns element 2.
        if (index >= 0 && index <= size) {
            this.list = list;
            this.size = size;
            this.cursor = index;
            return;
        }
        // An out-of-range index is passed to the error reporter with a message naming the index
        // and the size.
        ErrorReporter.indexOutOfBounds(Checks.positionIndexMessage(index, "index", size));
        throw null;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return getAt(i);
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return getAt(i);
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At the start this returns -1, as ListIterator requires.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
