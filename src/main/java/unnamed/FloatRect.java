/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with value equality,
 * translation and intersection. The center or the size can be packed into one long whose high 32
 * bits hold the x value and whose low 32 bits hold the y value, both as raw float bits.
 */
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    static {
        ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long packedCenter() {
        // For (0, 0, 10, 20) the center is (5, 10); the bits of 5f go in the high half and those
        // of 10f in the low half. The mask stops sign extension of a negative y from overwriting
        // the x bits.
        return (long) Float.floatToRawIntBits(((this.right - this.left) / 2.0f) + this.left) << 32 | (Float.floatToRawIntBits(((this.bottom - this.top) / 2.0f) + this.top) & 4294967295L);
    }

    public final long packedSize() {
        // Width goes in the high half and height in the low half; an inverted rectangle gives
        // negative values.
        return ((long) Float.floatToRawIntBits(this.right - this.left)) << 32 | (Float.floatToRawIntBits(this.bottom - this.top) & 4294967295L);
    }

    public final FloatRect intersect(FloatRect other) {
        // Edges are not clamped, so disjoint rectangles give an inverted result: (0, 0, 10, 10)
        // with (20, 0, 30, 10) yields (20, 0, 10, 10).
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final FloatRect translate(float dx, float dy) {
        return new FloatRect(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final FloatRect translatePacked(long offset) {
        // Unpacks dx from the high 32 bits and dy from the low 32 bits, the same layout that
        // packedCenter and packedSize produce.
        return new FloatRect(Float.intBitsToFloat((int) (offset >> 32)) + this.left, Float.intBitsToFloat((int) (4294967295L & offset)) + this.top, Float.intBitsToFloat((int) (offset >> 32)) + this.right, Float.intBitsToFloat((int) (4294967295L & offset)) + this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.left, floatRect.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, floatRect.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, floatRect.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, floatRect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashUtils.combine(HashUtils.combine(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + FormatUtils.formatDecimal(this.left) + ", " + FormatUtils.formatDecimal(this.top) + ", " + FormatUtils.formatDecimal(this.right) + ", " + FormatUtils.formatDecimal(this.bottom) + ")";
    }
}
