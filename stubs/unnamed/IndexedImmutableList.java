// Stand-in for an ImmutableList base merged from a library (library internal merged into app code).
package unnamed;

import java.util.AbstractList;

public abstract class IndexedImmutableList extends AbstractList {
    public abstract boolean isImmutable();
}
