/*
 * Draws a painter inside a layout node and sizes the node from the painter's intrinsic size, the
 * incoming constraints and a content-scaling rule. Sizes travel as longs that pack two float bit
 * patterns: width in the high 32 bits, height in the low 32 bits. measure takes child constraints
 * either straight from the maximum constraints or from the intrinsic size scaled to fit, then lays
 * the node out at the child's measured size. draw scales the painter to the current draw size,
 * aligns it, shifts the canvas for the painter only, and then draws the node's content.
 */
package unnamed;

public final class PainterModifier extends BaseNode implements DrawModifier, LayoutAwareModifier
{
    public PainterBase painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScaling contentScale;
    public float alpha;
    public ColorFilterSpec colorFilter;
    
    // 9205357640488583168L packs two NaN floats and marks an unspecified size.
    public static boolean isWidthFinite(final long size) {
        // Tests the low 32 bits by masking off the sign and comparing the result with the bit
        // pattern of positive infinity; infinity and NaN fail, so only a finite value passes.
        return !PackedSizes.equal(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))) & Integer.MAX_VALUE) < 2139095040;
    }
    
    public static boolean isHeightFinite(final long size) {
        // Runs the same finiteness test on the high 32 bits; draw and measure use it to decide
        // whether the intrinsic width can be used.
        return !PackedSizes.equal(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(size >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }
    
    @Override
    public final void draw(final DrawingScope scope) {
        final DrawState drawState = scope.drawState;
        final long intrinsicSize = this.painter.getIntrinsicSize();
        float srcWidth;
        // Each dimension falls back on its own to the current draw size when the intrinsic value
        // is not finite. For example, intrinsic (100, NaN) on a 200 by 300 area becomes (100,
        // 300).
        if (isHeightFinite(intrinsicSize)) {
            srcWidth = Float.intBitsToFloat((int)(intrinsicSize >> 32));
        }
        else {
            srcWidth = Float.intBitsToFloat((int)(drawState.getSize() >> 32));
        }
        float srcHeight;
        if (isWidthFinite(intrinsicSize)) {
            srcHeight = Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL));
        }
        else {
            srcHeight = Float.intBitsToFloat((int)(drawState.getSize() & 0xFFFFFFFFL));
        }
        final long packed = (long)Float.floatToRawIntBits(srcWidth) << 32 | ((long)Float.floatToRawIntBits(srcHeight) & 0xFFFFFFFFL);
        long scaledSize = 0L;
        computeScale: {
            // A zero draw width or height skips the scale factor entirely and gives a zero size.
            if (Float.intBitsToFloat((int)(drawState.getSize() >> 32)) != 0.0f) {
                if (Float.intBitsToFloat((int)(drawState.getSize() & 0xFFFFFFFFL)) != 0.0f) {
                    // Multiplies the source size by the factor the scaling rule returns for
                    // fitting it into the draw size. For example, a 100 by 50 source in a 200 by
                    // 200 area with a factor of 2 on both axes gives 200 by 100.
                    scaledSize = InitCallback.multiply(packed, this.contentScale.computeScaleFactor(packed, drawState.getSize()));
                    break computeScale;
                }
            }
            scaledSize = 0L;
        }
        final Alignment alignment = this.alignment;
        // Both sizes are rounded to whole pixels before alignment, so the offset is whole too.
        // With 200 by 100 inside 200 by 200, a centring alignment would give an offset of (0, 50).
        final long roundedSize = (long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32))) << 32 | ((long)Math.round(Float.intBitsToFloat((int)(scaledSize & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
        final long targetSize = (long)Math.round(Float.intBitsToFloat((int)(drawState.getSize() >> 32))) << 32 | ((long)Math.round(Float.intBitsToFloat((int)(drawState.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
        final long offset = alignment.align(roundedSize, targetSize, scope.getLayoutDirection());
        final float dx = (int)(offset >> 32);
        final float dy = (int)(offset & 0xFFFFFFFFL);
        ((DeviceDetailsResolver)drawState.context.canvas).translate(dx, dy);
        try {
            this.painter.draw(scope, scaledSize, this.alpha, this.colorFilter);
        }
        finally {
            ((DeviceDetailsResolver)drawState.context.canvas).translate(-dx, -dy);
        }
        scope.drawContent();
    }
    
    @Override
    public final ResultSource measure(final Session session, final MeasurableTarget measurable, final long constraints) {
        final boolean bounded = ConstraintsUtil.hasBoundedWidth(constraints) && ConstraintsUtil.hasBoundedHeight(constraints);
        final boolean fixed = ConstraintsUtil.hasFixedWidth(constraints) && ConstraintsUtil.hasFixedHeight(constraints);
        long childConstraints;
        // Takes the intrinsic path unless both dimensions are fixed. Even then it is taken only
        // when the painter should size to a specified intrinsic size or a dimension is unbounded;
        // otherwise the child gets the maximum width and height.
        if ((this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L || !bounded) && !fixed) {
            final long intrinsicSize = this.painter.getIntrinsicSize();
            int width;
            if (isHeightFinite(intrinsicSize)) {
                width = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
            }
            else {
                // An infinite or unspecified intrinsic width falls back to the minimum width
                // constraint; height below works the same way.
                width = ConstraintsUtil.getMinWidth(constraints);
            }
            int height;
            if (isWidthFinite(intrinsicSize)) {
                height = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL)));
            }
            else {
                height = ConstraintsUtil.getMinHeight(constraints);
            }
            // Clamps the size into the constraints, so an unbounded axis keeps the intrinsic value
            // and a bounded one cannot exceed its maximum.
            final int constrainedWidth = ConstraintsHelper.constrainWidth(width, constraints);
            final int constrainedHeight = ConstraintsHelper.constrainHeight(height, constraints);
            long packed = (long)Float.floatToRawIntBits((float)constrainedWidth) << 32 | ((long)Float.floatToRawIntBits((float)constrainedHeight) & 0xFFFFFFFFL);
            // When sizing to intrinsics, the painter's size is scaled by contentScale to fit the
            // clamped box; a zero clamped width or height gives a size of zero.
            if (this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L) {
                float srcWidth;
                if (!isHeightFinite(this.painter.getIntrinsicSize())) {
                    srcWidth = Float.intBitsToFloat((int)(packed >> 32));
                }
                else {
                    srcWidth = Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() >> 32));
                }
                float srcHeight;
                if (!isWidthFinite(this.painter.getIntrinsicSize())) {
                    srcHeight = Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
                }
                else {
                    srcHeight = Float.intBitsToFloat((int)(this.painter.getIntrinsicSize() & 0xFFFFFFFFL));
                }
                final long srcSize = (long)Float.floatToRawIntBits(srcWidth) << 32 | ((long)Float.floatToRawIntBits(srcHeight) & 0xFFFFFFFFL);
                if (Float.intBitsToFloat((int)(packed >> 32)) != 0.0f && Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)) != 0.0f) {
                    packed = InitCallback.multiply(srcSize, this.contentScale.computeScaleFactor(srcSize, packed));
                }
                else {
                    packed = 0L;
                }
            }
            // The final width and height are rounded and clamped again, because scaling can push
            // them outside the constraints.
            childConstraints = ConstraintsUtil.copy(constraints, ConstraintsHelper.constrainWidth(Math.round(Float.intBitsToFloat((int)(packed >> 32))), constraints), 0, ConstraintsHelper.constrainHeight(Math.round(Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL))), constraints), 0, 10);
        }
        else {
            childConstraints = ConstraintsUtil.copy(constraints, ConstraintsUtil.getMaxWidth(constraints), 0, ConstraintsUtil.getMaxHeight(constraints), 0, 10);
        }
        final MeasuredPlaceable placeable = measurable.measure(childConstraints);
        final int placedWidth = placeable.width;
        final int placedHeight = placeable.height;
        final PlaceableWrapper placer = new PlaceableWrapper(placeable, (byte)3);
        // Lays the node out at exactly the size the child measured.
        return session.layout(placedWidth, placedHeight, EmptyArgs.INSTANCE, placer);
    }
    
    @Override
    public final boolean autoInvalidates() {
        return false;
    }
    
    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
