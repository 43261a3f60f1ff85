// Stand-in for R8-merged library statics (unboxed-enum ordinals, string joins) (library internal merged into app code).
package unnamed;

public final class ResponseCodeUtil {
    private ResponseCodeUtil() {
    }

    // R8 passes unboxed enums as ordinal + 1 (0 stands for null).
    public static int toIndex(int value) {
        return value - 1;
    }

    public static int normalize(int value) {
        return value - 1;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String finish(StringBuilder sb, String text, char end) {
        sb.append(text);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
