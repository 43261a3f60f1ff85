// Stand-in for Play Billing's BillingHelper (bundles, response codes, logging).
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

public final class BillingBundles {
    public static final int sdkLevel = android.os.Build.VERSION.SDK_INT;

    private BillingBundles() {
    }

    public static Bundle createBundle(ResponseStatus status, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", status.responseCode);
        bundle.putString("DEBUG_MESSAGE", status.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }

    public static Bundle buildDetailsParams(ClientInfo clientInfo, ArrayList products, RequestOptions options) {
        return new Bundle();
    }

    public static void putClientInfo(Bundle bundle, ClientInfo clientInfo) {
    }

    public static int getResponseCode(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logError(String tag) {
        Log.e(tag, "Billing service error");
    }

    public static void logWarning(String tag) {
        Log.w(tag, "Billing warning");
    }

    public static void h(String tag) {
        Log.w(tag, "Billing warning");
    }
}
