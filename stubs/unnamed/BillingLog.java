// Stand-in for an R8-merged library logger (play_billing zze / FileProvider messages).
package unnamed;

import android.util.Log;

public final class BillingLog {
    public static void report(String message) {
        Log.w("FileProvider", message);
    }
}
