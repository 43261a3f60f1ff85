// Stand-in for Compose InlineClassHelper throwIllegalStateException (obfuscated v71; library internal merged into app code).
package unnamed;

public final class v71 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
