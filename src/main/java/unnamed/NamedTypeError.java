/*
 * MessageError subtype that forwards its message string to the superclass constructor.
 */
package unnamed;

public final class NamedTypeError extends MessageError {
    public NamedTypeError(String message) {
        super(message);
    }
}
