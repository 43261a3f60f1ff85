// Stand-in for a library internal (merged from several libraries) (library code merged into app files by the release build).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {
    public final Object owner;
    public final MultiHolder splitter;
    public final CharSequence sequence;

    public SplitIterator(Object owner, MultiHolder splitter, CharSequence sequence) {
        this.owner = owner;
        this.splitter = splitter;
        this.sequence = sequence;
    }

    public SplitIterator(MultiHolder splitter, CharSequence sequence) {
        this(splitter, splitter, sequence);
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
