// Stand-in for a library's keyed entry store (library internal merged into app code).
package unnamed;

import java.util.Map;

public class EntryHost {
    public Map keyIndex;
    public Map entries;
}
