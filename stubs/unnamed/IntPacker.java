// Stand-in for Compose UI's int packing helper (library internal merged into app code).
package unnamed;

public final class IntPacker {
    private IntPacker() {
    }

    public static long pack(int first, int second, int third) {
        return ((long) first << 32) | (((long) second & 0xFFFF) << 16) | ((long) third & 0xFFFF);
    }
}
