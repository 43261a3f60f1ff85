/*
 * Supplies a single Object value on request.
 */
package unnamed;

public interface ValueSupplier2 {
    Object getValue();
}
