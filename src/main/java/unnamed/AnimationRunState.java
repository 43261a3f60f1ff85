/*
 * Holds the live state of one animation: its current value in an observable state, its velocity as
 * a vector, whether it is running, and its frame and finish timestamps. The type converter maps
 * values to vectors and back. The constructor uses it to derive a starting velocity when none is
 * given, and toString uses it to print the velocity.
 */
package unnamed;

public final class AnimationRunState implements ValueSource {
    public final TypeConverter typeConverter;
    public long finishedTimeNanos;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public final ValueState valueState;
    public CacheRegion velocityVector;

    public AnimationRunState(TypeConverter typeConverter, Object initialValue, CacheRegion initialVelocity, int flags) {
        // A flags value with bit 4 set discards any given velocity, so the state starts from a
        // converted and reset vector. Both timestamps start at Long.MIN_VALUE, and the animation
        // starts not running.
        this(typeConverter, initialValue, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.valueState.getValue() + ", velocity="
                + this.typeConverter.fromVector.invoke(this.velocityVector) + ", isRunning=" + this.isRunning
                + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos="
                + this.finishedTimeNanos + ")";
    }

    public AnimationRunState(TypeConverter typeConverter, Object initialValue, CacheRegion initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        CacheRegion vector;
        this.typeConverter = typeConverter;
        this.valueState = IpUtils.createState(initialValue);
        if (initialVelocity != null) {
            vector = ToastUtils.copyVector(initialVelocity);
        } else {
            // With no velocity given, the converter turns the initial value into a vector, which
            // is then reset to serve as the starting velocity.
            vector = (CacheRegion) typeConverter.toVector.invoke(initialValue);
            vector.reset();
        }
        this.velocityVector = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
