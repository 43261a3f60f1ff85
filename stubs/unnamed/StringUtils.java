// Stand-in for R8-merged string statics (Tink registry messages, CSV quoting used by the app's export).
package unnamed;

public final class StringUtils {
    /** Quotes a CSV field, doubling any quote inside it. */
    public static String quote(String value) {
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
