// Stand-in for Gson's JsonSyntaxException as merged into app code.
package unnamed;

public class JsonException extends RuntimeException {
    public JsonException(String message) {
        super(message);
    }

    public JsonException(Throwable cause) {
        super(cause);
    }
}
