// Stand-in for Compose foundation's lazy-layout keyed item list (library internal merged into app code).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeyedItemList {
    public final List<Object> keyIndex = new ArrayList<>();

    public int size() {
        return keyIndex.size();
    }

    public Object keyAt(int index) {
        return keyIndex.get(index);
    }
}
