// Stand-in for play_billing's shaded ImmutableList base (zzco: asList, EMPTY_ARRAY).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractList implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public ImmutableArray asList() {
        return ImmutableArray.copyOf(toArray());
    }
}
