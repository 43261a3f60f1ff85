/*
 * Shows a range of a StateList, starting at offset and running for size elements, as a mutable
 * List; it turns window indices into parent indices by adding offset. The window keeps the
 * parent's modification count and checks it before most operations, throwing
 * ConcurrentModificationException if the parent changed some other way. Each write through the
 * window updates size and the recorded count, so this view stays usable. retainAll works on the
 * parent's snapshot record directly and retries its commit until it succeeds.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WindowedList implements List, MutableListMarker {
    public final StateList parentList;
    public final int offset;
    /**
     * Parent modification count last seen; it must equal the parent's current count or operations
     * throw.
     */
    public int modCount;
    /**
     * Window length; it changes only through writes made via this window.
     */
    public int size;

    public WindowedList(StateList parentList, int fromIndex, int toIndex) {
        this.parentList = parentList;
        this.offset = fromIndex;
        this.modCount = StateListSupport.getModCount(parentList);
        // toIndex is exclusive: fromIndex 2 and toIndex 5 give a window over parent elements 2, 3
        // and 4.
        this.size = toIndex - fromIndex;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        checkForComodification();
        int index = this.offset + i;
        StateList parentList = this.parentList;
        parentList.add(index, obj);
        // Size and modCount are refreshed after the parent write, so the next check treats this
        // view's own change as expected.
        this.size++;
        this.modCount = StateListSupport.getModCount(parentList);
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        checkForComodification();
        int start = this.offset;
        int count = this.size;
        StateList parentList = this.parentList;
        // Appends at the window's end, offset + size, which can be mid-parent: with offset 2 and
        // size 3 the element goes to parent index 5.
        parentList.add(start + count, obj);
        this.size++;
        this.modCount = StateListSupport.getModCount(parentList);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        int index = i + this.offset;
        StateList parentList = this.parentList;
        boolean addAll = parentList.addAll(index, collection);
        // Size grows by the collection's size only when the parent reports a change.
        if (addAll) {
            this.size = collection.size() + this.size;
            this.modCount = StateListSupport.getModCount(parentList);
        }
        return addAll;
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }

    public final void checkForComodification() {
        if (StateListSupport.getModCount(this.parentList) != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // An empty window clears without a comodification check.
        if (this.size > 0) {
            checkForComodification();
            int count = this.size;
            int start = this.offset;
            StateList parentList = this.parentList;
            // Removes parent indices from offset up to offset + size, with the end excluded.
            parentList.removeRange(start, count + start);
            this.size = 0;
            this.modCount = StateListSupport.getModCount(parentList);
        }
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is always contained.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        checkForComodification();
        // i is checked against the window size, not the parent size.
        StateListSupport.checkIndex(i, this.size);
        int index = this.offset + i;
        return this.parentList.get(index);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        checkForComodification();
        int start = this.offset;
        int end = this.size + start;
        // Scans parent indices offset to offset + size - 1 and returns the hit relative to offset:
        // with offset 2 and size 3, a match at parent index 3 returns 1.
        i91 it = (i91) RangeUtils.until(start, end).iterator();
        while (it.c) {
            int nextInt = it.nextInt();
            if (ObjectUtils.areEqual(obj, this.parentList.get(nextInt))) {
                return nextInt - start;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int start = this.offset;
        int index = this.size + start;
        // Walks backward from the last window element: with offset 2 and size 3 it tests indices
        // 4, 3 and 2, then returns -1 once the index reaches 1.
        do {
            index--;
            if (index < start) {
                return -1;
            }
        } while (!ObjectUtils.areEqual(obj, this.parentList.get(index)));
        return index - start;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        checkForComodification();
        IntHolder intHolder = new IntHolder();
        // The iterator shares this holder and this view; the holder starts at i - 1.
        intHolder.value = i - 1;
        return new WindowedListIterator(intHolder, this);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        // Only the first match in the window is removed.
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            remove(indexOf);
            return true;
        }
        return false;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        checkForComodification();
        int index = this.offset + i;
        StateList parentList = this.parentList;
        Object removed = parentList.remove(index);
        this.size--;
        this.modCount = StateListSupport.getModCount(parentList);
        return removed;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            // remove is called before z is read, so every element is tried even after a removal;
            // each element removes at most one occurrence.
            if (remove(it.next()) || z) {
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        checkForComodification();
        StateList parentList = this.parentList;
        int start = this.offset;
        int end = this.size + start;
        // Parent size before the change; the difference afterwards gives the number of elements
        // removed.
        int size = parentList.size();
        boolean committed;
        // Retry until the new list is committed without a concurrent modification in between.
        do {
            int modification;
            FrozenList list;
            // Reads the record's list and modification stamp together under the list lock, so the
            // two match.
            synchronized (StateListSupport.lock) {
                StateListRecord record = (StateListRecord) SnapshotManager.current(parentList.stateRecord);
                modification = record.modification;
                list = record.list;
            }
            FrozenListBuilder builder = list.builder();
            // retainAll runs only on the window range of a builder copy, so parent elements
            // outside the window stay untouched.
            builder.subList(start, end).retainAll(collection);
            FrozenList newList = builder.build();
            // An unchanged list leaves the loop with nothing removed; the size difference below is
            // then 0, so false is returned.
            if (ObjectUtils.areEqual(newList, list)) {
                break;
            }
            StateListRecord stateRecord = parentList.stateRecord;
            WriteSnapshot snapshot;
            synchronized (SnapshotManager.lock) {
                snapshot = SnapshotManager.currentSnapshot();
                // tryCommit gets the stamp read earlier. A false result repeats the read, the
                // rebuild and the commit.
                committed = StateListSupport.tryCommit((StateListRecord) SnapshotManager.writableRecord(stateRecord, parentList, snapshot), modification, newList, true);
            }
            SnapshotManager.notifyWrite(snapshot, parentList);
        } while (!committed);
        // If the parent was 10 long and 3 window elements were dropped, it is now 7, so
        // removedCount is 3 and the window shrinks by 3.
        int removedCount = size - parentList.size();
        if (removedCount > 0) {
            this.modCount = StateListSupport.getModCount(this.parentList);
            this.size -= removedCount;
            return true;
        }
        return false;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        // Here the index is checked before comodification, the reverse of get. Size stays the same
        // but modCount is refreshed.
        StateListSupport.checkIndex(i, this.size);
        checkForComodification();
        int index = i + this.offset;
        StateList parentList = this.parentList;
        Object previous = parentList.set(index, obj);
        this.modCount = StateListSupport.getModCount(parentList);
        return previous;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.size;
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this window and go to ListErrors before the comodification check.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            ListErrors.indexOutOfBounds("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        int start = this.offset;
        // Nested windows share the parent: offset 2 with subList(1, 3) covers parent indices 3 and
        // 4. A write through one window makes the others throw on their next check.
        return new WindowedList(this.parentList, fromIndex + start, start + toIndex);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return ArrayHelper.toArray(this);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return ArrayHelper.toArray(this, objArr);
    }
}
