/*
 * By default an implementer cannot be dismissed unless it overrides canDismiss.
 */
package unnamed;

public interface Dismissible {

    default boolean canDismiss() {
        return false;
    }
}
