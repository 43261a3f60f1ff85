/*
 * An immutable pair of horizontal scale and skew for text, with value-based equality. IDENTITY,
 * with scale 1 and skew 0, is the shared no-change value.
 */
package unnamed;

public final class TextGeometricTransform
{
    public static final TextGeometricTransform IDENTITY;
    public final float scaleX;
    public final float skewX;
    
    static {
        IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    }
    
    public TextGeometricTransform(final float scaleX, final float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextGeometricTransform)) {
            return false;
        }
        final TextGeometricTransform textGeometricTransform = (TextGeometricTransform)o;
        // Compares with ==, so a transform holding NaN never equals another one, while 0.0f and
        // -0.0f compare equal.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }
    
    @Override
    public final int hashCode() {
        // For IDENTITY this is Float.hashCode(0f) + 1065353216 * 31; the int multiply overflows
        // and wraps to -1333788672.
        return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
    }
    
    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}
