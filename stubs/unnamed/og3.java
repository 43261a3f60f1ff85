// Stand-in for kotlin StringsKt.isBlank (obfuscated og3; library internal merged into app code).
package unnamed;

public final class og3 {
    public static boolean A(String text) {
        return text == null || text.trim().isEmpty();
    }
}
