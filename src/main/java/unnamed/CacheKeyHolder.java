/*
 * Wraps a RoundedRect as a ShapeOutline whose equality and hash come only from the rectangle, so
 * holders of equal rectangles act as the same key. A path is built in the constructor only when
 * ObjectUtils.isSimple rejects the rectangle; otherwise path stays null.
 */
package unnamed;

public final class CacheKeyHolder extends ShapeOutline {

    public final RoundedRect rect;

    public final OutlinePath path;

    public CacheKeyHolder(RoundedRect roundedRect) {
        this.rect = roundedRect;
        OutlinePath outlinePath = null;
        if (!ObjectUtils.isSimple(roundedRect)) {
            outlinePath = OutlinePaths.create();
            OutlinePath.addShape(outlinePath, roundedRect);
        }
        this.path = outlinePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CacheKeyHolder) {
            if (this.rect.equals(((CacheKeyHolder) obj).rect)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns only the rectangle's four edges as a new FloatRect, so any other data the
     * RoundedRect holds is not carried over.
     */
    @Override
    public final FloatRect getConstraints() {
        RoundedRect roundedRect = this.rect;
        return new FloatRect(roundedRect.left, roundedRect.top, roundedRect.right, roundedRect.bottom);
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }
}
