/*
 * Supplies an m50 delegate object to its callers.
 */
package unnamed;

public interface ConfigProvider {
    m50 getDelegate();
}
