// Stand-in for an ImmutableSet base merged from a library (library internal merged into app code).
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    public ImmutableSetBase(byte kind) {
    }

    public abstract int copyIntoArray(Object[] objectArray);
}
