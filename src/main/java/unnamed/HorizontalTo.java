/*
 * An immutable value holding a single x coordinate; equality, hashing and text form all come from
 * that one float.
 */
package unnamed;

public final class HorizontalTo extends HorizontalToBase
{
    public final float x;
    
    public HorizontalTo(final float x) {
        this.x = x;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalTo)) {
            return false;
        }
        final HorizontalTo horizontalTo = (HorizontalTo)o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used below.
        return Float.compare(this.x, horizontalTo.x) == 0;
    }
    
    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }
    
    @Override
    public final String toString() {
        return "HorizontalTo(x=" + this.x + ")";
    }
}
