// Stand-in for play_billing's shaded array-backed ImmutableList (copyOf, wrap, sub-lists).
package unnamed;

public class ImmutableArray extends ImmutableList {
    public static int count;
    public final Object[] array;
    public final int length;

    public ImmutableArray() {
        this(EMPTY_ARRAY, 0);
    }

    public ImmutableArray(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    public static ImmutableArray copyOf(Object[] items) {
        Object[] copy = items.clone();
        return wrap(copy.length, copy);
    }

    public static ImmutableArray wrap(int length, Object[] items) {
        return new ImmutableArray(items, length);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.length) {
            throw new IndexOutOfBoundsException("index " + index + " of " + this.length);
        }
        return this.array[index];
    }

    @Override
    public int size() {
        return this.length;
    }

    @Override
    public ImmutableArray asList() {
        return this;
    }

    @Override
    public ImmutableArray subList(int from, int to) {
        return new SubList(this, from, to - from);
    }

    public boolean needsCopy() {
        return isPartial();
    }

    public boolean isPartial() {
        return false;
    }

    public Object[] getBackingArray() {
        return this.array;
    }

    public int getStartIndex() {
        return 0;
    }

    public int getEndIndex() {
        return this.length;
    }
}
