// Stand-in for a dependency-injection Provider (get) of the ads SDK (library internal merged into app code).
package unnamed;

public interface InstanceProvider {
    Object get();
}
