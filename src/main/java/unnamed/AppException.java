/*
 * Checked exception type whose three constructors pass an optional message and cause to Exception.
 */
package unnamed;

public class AppException extends Exception {
    public AppException() {
    }

    public AppException(String str) {
        super(str);
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
