// Stand-in for the ads SDK APK verifier's signature-not-found exception (library internal merged into app code).
package unnamed;

public final class ApkParseException extends Exception {
    public ApkParseException(String message) {
        super(message);
    }
}
