// Stand-in for the map builder's duplicate-key report (kotlin/collection library internal merged into app code).
package unnamed;

import android.util.Log;

public final class KeyChecks {
    public static void reportDuplicate(Object key, String message) {
        Log.w("KeyChecks", message + key);
    }
}
