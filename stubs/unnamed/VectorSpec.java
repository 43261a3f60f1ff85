// Stand-in for a Compose animation internal (library code merged into app files by the release build).
package unnamed;

public interface VectorSpec {
    CacheRegion evaluate(long playTime, CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity);

    CacheRegion evaluateVelocity(long playTime, CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity);

    CacheRegion endVelocity(CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity);

    long integrate(CacheRegion initialValue, CacheRegion targetValue, CacheRegion initialVelocity);

    boolean isEmpty();
}
