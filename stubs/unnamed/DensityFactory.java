// Stand-in for Compose UI's Density(context) (library internal merged into app code).
package unnamed;

import android.content.Context;

/** Sizes are two floats packed in a long: width in the high 32 bits, height in the low 32 bits. */
public final class DensityFactory {
    public final float density;
    public final float fontScale;

    public DensityFactory(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public static DensityFactory of(Context context) {
        return new DensityFactory(context.getResources().getDisplayMetrics().density,
                context.getResources().getConfiguration().fontScale);
    }

    public long toDpSize(long size) {
        return pack(width(size) / density, height(size) / density);
    }

    public long toPixelSize(long dpSize) {
        return pack(width(dpSize) * density, height(dpSize) * density);
    }

    private static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
