// Stand-in for an obfuscated ImmutableList base (library internal merged into app code).
package unnamed;

import java.util.AbstractList;

public abstract class f61 extends AbstractList {
    public abstract boolean isPartialView();
}
