/*
 * Shares one ValueHolder built from DefaultFactory.INSTANCE with kind byte 0.
 */
package unnamed;

public abstract class Defaults {
    public static final ValueHolder DEFAULT = new ValueHolder(DefaultFactory.INSTANCE, (byte) 0);
}
