/*
 * Checked exception that carries only a message.
 */
package unnamed;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }
}
