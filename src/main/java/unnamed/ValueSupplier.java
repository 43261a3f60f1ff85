/*
 * Supplies values built from a flag, a default, or a ConfigSource or StateSource.
 */
package unnamed;

public interface ValueSupplier {
    Object create(boolean flag);

    Object getDefault();

    Object getValue();

    Object resolve(ConfigSource source);

    Object resolve(StateSource source);
}
