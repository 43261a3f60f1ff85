package unnamed;

import java.util.Iterator;

/**
 * Produces an iterator over the parts of a character sequence.
 */
public interface c03 {
    /**
     * Splits sequence into parts; how holder is used is up to the implementation.
     */
    Iterator h(final MultiHolder holder, final CharSequence sequence);
}
