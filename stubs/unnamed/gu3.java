// Stand-in for kotlin string concatenation helper (obfuscated gu3; library internal merged into app code).
package unnamed;

public final class gu3 {
    public static String p(String first, String second) {
        return first + second;
    }
}
