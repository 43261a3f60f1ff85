// Stand-in for a library internal (merged from several libraries) (library code merged into app files by the release build).
package unnamed;

import java.util.Iterator;

public interface Splitter {
    default Iterator iterator(MultiHolder splitter, CharSequence sequence) {
        return new SplitIterator(splitter, sequence);
    }

    default Iterator split(MultiHolder splitter, CharSequence sequence) {
        return new SplitIterator(splitter, sequence);
    }
}
