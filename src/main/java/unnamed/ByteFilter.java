/*
 * Decides whether an integer value is accepted, with the rule picked by one of three preset modes
 * held in the constants.
 */
package unnamed;

public final class ByteFilter {
    public static final ByteFilter ALLOW_TWO;
    public static final ByteFilter DENY_ALL;
    public static final ByteFilter DENY_THREE_FIVE;
    public final byte mode;

    static {
        ByteFilter byteFilter = new ByteFilter((byte) 0);
        DENY_ALL = byteFilter;
        ByteFilter byteFilter2 = new ByteFilter((byte) 1);
        DENY_THREE_FIVE = byteFilter2;
        ByteFilter byteFilter3 = new ByteFilter((byte) 2);
        ALLOW_TWO = byteFilter3;
    }

    public ByteFilter(byte mode) {
        this.mode = mode;
    }

    public final boolean accepts(int value) {
        // Mode 0 rejects every value. Mode 1 accepts everything except 3 and 5, so accepts(4) is
        // true and accepts(5) is false. Mode 2, and any other nonzero mode, accepts only 2.
        byte currentMode = this.mode;
        if (currentMode == 0) {
            return false;
        }
        if (currentMode != 1) {
            return value == 2;
        }
        return (value == 3 || value == 5) ? false : true;
    }
}
