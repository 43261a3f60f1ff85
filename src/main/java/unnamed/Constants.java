/*
 * Holds a shared default Factory and creates a ComposeType when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final Factory defaultInstance = new Factory((byte) 2);

    static {
        new ComposeType();
    }
}
