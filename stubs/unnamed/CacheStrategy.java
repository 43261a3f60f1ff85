// Stand-in for Glide's DiskCacheStrategy constants (PREFERRED = AUTOMATIC).
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public static final CacheStrategy PREFERRED = new CacheStrategy(DiskCacheStrategy.AUTOMATIC);
    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
