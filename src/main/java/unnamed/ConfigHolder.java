/*
 * Holds one mutable, public reference to an ImmutableArray named config.
 */
package unnamed;

public final class ConfigHolder {
	public ImmutableArray config;
}
