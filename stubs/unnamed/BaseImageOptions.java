// Stand-in for Glide's BaseRequestOptions as the house-ad screen uses it; the options go to a real RequestBuilder.
package unnamed;

import com.bumptech.glide.RequestBuilder;

public abstract class BaseImageOptions {
    /** Glide's option flag for a set transformation. */
    public static final int TRANSFORMATION = 2048;
    public RequestBuilder builder;
    public int flags;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final BaseImageOptions diskCacheStrategy(CacheStrategy strategy) {
        this.builder = (RequestBuilder) this.builder.diskCacheStrategy(strategy.strategy);
        return this;
    }

    /** Scale-only transformation: required (fitCenter/centerInside) or optional. */
    public final BaseImageOptions applyScaling(SampleStrategy strategy, Object transform, boolean required) {
        if (transform instanceof CenterInsideTransform) {
            this.builder = (RequestBuilder) (required ? this.builder.centerInside() : this.builder.optionalCenterInside());
        } else {
            this.builder = (RequestBuilder) (required ? this.builder.fitCenter() : this.builder.optionalFitCenter());
        }
        this.flags |= TRANSFORMATION;
        return this;
    }

    public final BaseImageOptions scaleAndTransform(SampleStrategy strategy, CenterCropTransform transform) {
        this.builder = (RequestBuilder) this.builder.optionalCenterCrop();
        this.flags |= TRANSFORMATION;
        return this;
    }
}
