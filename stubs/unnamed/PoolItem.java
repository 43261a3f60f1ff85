// Stand-in for Glide's FactoryPools.Poolable (library internal merged into app code).
package unnamed;

public interface PoolItem {
    StateChecker getVerifier();
}
