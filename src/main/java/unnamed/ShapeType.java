/*
 * Builds rectangle outlines from a packed size: kind 0 stretches vertically and kind 1
 * horizontally by 30 units converted through density, other kinds use the plain size.
 */
package unnamed;

public final class ShapeType implements OutlineShape {
    public static final ShapeType END;
    public static final ShapeType START;
    /**
     * 0 is START and 1 is END. Any other value gives the plain rectangle, and 2 also prints as
     * RectangleShape.
     */
    public final byte kind;

    static {
        START = new ShapeType((byte) 0);
        END = new ShapeType((byte) 1);
    }

    public ShapeType(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.OutlineShape
    public final ShapeOutline outline(long size, LayoutDir layoutDir, DensityInfo density) {
        switch (this.kind) {
            case 0:
                float extent = density.toPx(30.0f);
                // Width is the float in the high 32 bits and height the float in the low 32. With
                // width 100, height 50 and toPx giving 60, the rect is 0, -60, 100, 110.
                return new RectOutline(new FloatRect(0.0f, -extent, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + extent));
            case 1:
                float extent2 = density.toPx(30.0f);
                return new RectOutline(new FloatRect(-extent2, 0.0f, Float.intBitsToFloat((int) (size >> 32)) + extent2, Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                return new RectOutline(RectFactory.fromOffsetAndSize(0L, size));
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
