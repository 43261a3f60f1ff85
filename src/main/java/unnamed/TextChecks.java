package unnamed;

/** Blank / non-blank string checks. */
public final class TextChecks {

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }
}
