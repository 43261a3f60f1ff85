// Stand-in for protobuf-lite's CodedOutputStream.computeUInt32SizeNoTag.
package unnamed;

public final class SizeCalculator {

    private SizeCalculator() {
    }

    /** Bytes of value as a varint: 1 to 5. */
    public static int computeSize(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
