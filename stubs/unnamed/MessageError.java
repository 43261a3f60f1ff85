// Stand-in for a library's message-only error base (library internal merged into app code).
package unnamed;

public class MessageError extends RuntimeException {
    public MessageError(String message) {
        super(message);
    }
}
