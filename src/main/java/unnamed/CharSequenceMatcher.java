/*
 * Contract for testing a range of a sequence, then reading a result.
 */
package unnamed;

public interface CharSequenceMatcher {

    boolean matches(CharSequence value, int offset, int length, EmojiEntry state);
    Object getResult();

}
