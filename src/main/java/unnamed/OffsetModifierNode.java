/*
 * Translates a child's bounds into this node's coordinates and runs a scoped coroutine block for
 * that child. focused starts false and becomes true only through onDeviceDetected. Until then, and
 * whenever this node or the child is detached, resolveChildRect yields null. invokeWithContext
 * passes the child, the bounds supplier and a request lambda to the block. It returns the
 * suspension marker or a void result.
 */
package unnamed;

public final class OffsetModifierNode extends BaseNode implements ContinuationHandler, DeviceScanListener {
    public boolean focused;
    public ViewportResponder coordinator;

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    public final static FloatRect resolveChildRect(OffsetModifierNode offsetModifierNode, LayoutCoords child, BoundsSupplier boundsSupplier) {
        if (offsetModifierNode.attached && offsetModifierNode.focused) {
            LayoutCoords parentCoords = NodeUtils.requireCoordinates(offsetModifierNode);
            if (!child.getNode().attached) {
                child = null;
            }
            if (child != null) {
                FloatRect rect = (FloatRect) boundsSupplier.invoke();
                // A null rectangle from the supplier also ends in null.
                if (rect != null) {
                    FloatRect rect2 = parentCoords.localBoundingBoxOf(child, false);
                    // Puts left's raw float bits in the high 32 bits and top's in the low 32.
                    // Masking top stops its sign bit from spreading into the upper half.
                    return rect.translatePacked((long) Float.floatToRawIntBits(rect2.left) << 32 | Float.floatToRawIntBits(rect2.top) & 0xFFFFFFFFL);
                }
            }
        }
        return null;
    }

    @Override
    public final Object invokeWithContext(LayoutCoords child, BoundsSupplier boundsSupplier, ContinuationImpl2 continuationImpl2) {
        final NodeLambda request = new NodeLambda(this, child, boundsSupplier, (byte) 1);
        Object object = CoroutineBuilder.runScoped(new BringIntoViewBlock(this, child, boundsSupplier, request, null), continuationImpl2);
        if (object == CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return object;
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final void onDeviceDetected(NetworkDevice networkDevice) {
        focused = true;
    }
}
