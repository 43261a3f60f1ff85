// Stand-in for kotlin ArraysKt.copyInto (obfuscated qj; library internal merged into app code).
package unnamed;

public final class qj {
    /** Copies source[from, to) into destination at destinationOffset (p0 form: offset, from, mask). */
    public static void p0(int destinationOffset, int from, int mask, Object[] source, Object[] destination) {
        System.arraycopy(source, 0, destination, destinationOffset, from);
    }

    /** Copies source[from, to) into destination at destinationOffset. */
    public static void m0(int destinationOffset, int from, int to, Object[] source, Object[] destination) {
        System.arraycopy(source, from, destination, destinationOffset, to - from);
    }
}
