// Stand-in for Compose runtime's composeImmediateRuntimeError (library internal merged into app code).
package unnamed;

public final class ComposerChecks {
    private ComposerChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
