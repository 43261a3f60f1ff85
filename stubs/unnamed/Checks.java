// Stand-in for a library internal (merged from several libraries) (library code merged into app files by the release build).
package unnamed;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object requireNonNull(Object value) {
        return checkNotNull(value);
    }

    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static String checkElementIndex(int index, int size) {
        return "index (" + index + ") must be less than size (" + size + ")";
    }

    public static void checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(checkElementIndex(index, size));
        }
    }

    public static String positionIndexMessage(int index, String desc, int size) {
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
