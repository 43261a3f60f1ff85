// Stand-in for androidx.core's TypefaceCompat implementation holder (obfuscated, library internal merged into app code).
package unnamed;

public final class de3 {
    public static final l01 a = new l01();
}
