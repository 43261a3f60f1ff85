// Stand-in for an obfuscated holder of a collection (library internal merged into app code).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class zw0 {
    public final Collection o = new ArrayList();
}
