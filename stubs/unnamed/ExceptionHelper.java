// Stand-in for an R8-outlined throw helper (Glide ImageViewTargetFactory "Unhandled class").
package unnamed;

public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static void throwUnhandled(String prefix, Class cls, String suffix) {
        throw new IllegalArgumentException(prefix + cls + suffix);
    }
}
