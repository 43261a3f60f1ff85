/*
 * Checked exception carrying only a message, with no cause or extra state.
 */
package unnamed;

public final class ParseFailureException extends Exception {
    public ParseFailureException(String msg) {
        super(msg);
    }

}
