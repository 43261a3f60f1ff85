/*
 * Timed float animation spec that waits delayNanos, then moves from the initial to the target
 * value along an easing curve over durationNanos. Velocity is estimated numerically from the same
 * value function, and the total length is delay plus duration.
 */
package unnamed;

public final class EaseInterpolator implements FloatTimedSpec {
    public final long delayNanos;
    public final long durationNanos;
    /**
     * Holds the duration in milliseconds; zero marks a spec that jumps straight to the target.
     */
    public final int mode;
    public final EasingCurve easing;

    public EaseInterpolator(int duration, int delay, EasingCurve easing) {
        this.mode = duration;
        this.easing = easing;
        // Multiplying by a long literal widens before the product, so large millisecond counts do
        // not overflow int.
        this.durationNanos = duration * 1000_000L;
        this.delayNanos = delay * 1000_000L;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long startAt = delayNanos;
        long local = playTimeNanos - startAt;
        if (local < 0) local = 0;
        long duration = durationNanos;
        if (local > duration) local = duration;
        float raw;
        // A zero duration would divide by zero, so the fraction is fixed at 1. Example: duration
        // 300 ms, delay 100 ms and play time 250 ms give local 150 ms and raw 0.5.
        if (mode == 0) {
            raw = 1.0f;
        } else {
            raw = (float) local / duration;
        }
        float eased = easing.transform(raw);
        float invEased = 1.0f - eased;
        float result = invEased * initialValue + eased * targetValue;
        return result;
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long startAt = delayNanos;
        long local = playTimeNanos - startAt;
        if (local < 0) local = 0;
        long duration = durationNanos;
        if (local > duration) local = duration;
        // At or before the start, the caller's initial velocity is reported unchanged.
        if (local == 0L) return initialVelocity;
        // Finite difference over one millisecond, scaled to units per second.
        float prev = getValueFromNanos(startAt + local - 1000_000L, initialValue, targetValue, initialVelocity);
        float curr = getValueFromNanos(startAt + local, initialValue, targetValue, initialVelocity);
        return (curr - prev) * 1000f;
    }

    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        return delayNanos + durationNanos;
    }
}
