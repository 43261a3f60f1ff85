/*
 * Collects integers in a list that accepts at most 256 entries, and holds the instance lock for
 * each check and insertion.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedIntList {
    public final ArrayList buffer = new ArrayList(1);

    public final boolean addIfRoom(int i) {
        synchronized (this) {
            ArrayList arrayList = this.buffer;
            // At 256 entries the value is dropped and false is returned; nothing in this class
            // removes entries.
            if (arrayList.size() < 256) {
                arrayList.add(Integer.valueOf(i));
                return true;
            }
            return false;
        }
    }
}
