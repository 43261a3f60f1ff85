// Stand-in for an R8-merged library string helper (androidx.core FileProvider messages).
package unnamed;

public final class MessageUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
