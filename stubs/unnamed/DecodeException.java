// Stand-in for the Google Mobile Ads SDK's decode exception (library internal merged into app code).
package unnamed;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
