/*
 * Shared single instance of a HorizontalToBase subclass that declares no members of its own.
 */
package unnamed;

public final class NullState extends HorizontalToBase {
    public static final NullState INSTANCE = new NullState();
}
