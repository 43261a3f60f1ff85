// Stand-in for R8-merged library throw helpers (kotlin Intrinsics-style, ViewBinding "Missing required view", SDK argument checks).
package unnamed;

import android.util.Log;

/** Each method throws the exception its name tells of; the RuntimeException return lets callers write throw. */
public final class ErrorReporter {

    public static RuntimeException fail(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException report(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException raise(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException reportError(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException missingValue(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException nullError(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException reportMissingValue(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportInvalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportFailure(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportSecurityError(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportFileError(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException failInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException reportInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException reportViewModelError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static RuntimeException indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static RuntimeException abort() {
        throw new IllegalStateException();
    }

    public static RuntimeException unreachable() {
        throw new IllegalStateException();
    }

    public static RuntimeException failUnreachable() {
        throw new IllegalStateException();
    }

    public static RuntimeException reportUnexpected() {
        throw new IllegalStateException();
    }

    public static RuntimeException noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException reportNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException report(Throwable cause) {
        throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    }

    public static RuntimeException failWith(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void logWarning(String message) {
        Log.w("ErrorReporter", message);
    }

    public static void warning(String message) {
        Log.w("ErrorReporter", message);
    }

    // Used by SharedUtils.kt / ApkSigningUtils.kt.
    public static void error(String message) {
        Log.e("ErrorReporter", message);
    }

    public static void warn(String message) {
        Log.w("ErrorReporter", message);
    }

    public static void wtf(String message) {
        Log.wtf("ErrorReporter", message);
    }

    public static RuntimeException throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException throwWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
