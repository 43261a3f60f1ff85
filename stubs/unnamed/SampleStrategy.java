// Stand-in for Glide's DownsampleStrategy constants.
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class SampleStrategy {
    public static final SampleStrategy FIT_CENTER = new SampleStrategy(DownsampleStrategy.FIT_CENTER);
    public static final SampleStrategy CENTER_INSIDE = new SampleStrategy(DownsampleStrategy.CENTER_INSIDE);
    public static final SampleStrategy CENTER_OUTSIDE = new SampleStrategy(DownsampleStrategy.CENTER_OUTSIDE);
    public final DownsampleStrategy strategy;

    public SampleStrategy(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
