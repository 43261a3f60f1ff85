// Stand-in for kotlinx.coroutines' UndeliveredElementException (library internal merged into app code).
package unnamed;

public final class HandlerException extends RuntimeException {
    public HandlerException(String message, Throwable cause) {
        super(message, cause);
    }
}
