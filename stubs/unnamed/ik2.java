// Stand-in for kotlin Result.exceptionOrNull (obfuscated ik2; library internal merged into app code).
package unnamed;

public final class ik2 {
    public static Throwable a(Object result) {
        return result instanceof hk2 ? ((hk2) result).exception : null;
    }
}
