// Stand-in for Play core's obfuscated logger (library internal merged into app code).
package unnamed;

import android.util.Log;

public class ew3 {
    public void e(String message) {
        Log.e("PlayCore", message);
    }
}
