// Stand-in for Glide's FactoryPools.Pool (library internal merged into app code).
package unnamed;

public interface ObjectPool {
    boolean release(Object instance);
}
