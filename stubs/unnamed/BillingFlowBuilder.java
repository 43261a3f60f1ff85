// Stand-in for Play Billing's BillingClient.Builder (listener, pending purchases params).
package unnamed;

import android.content.Context;

public final class BillingFlowBuilder {
    public final Context context;
    public BillingResponseHandler listener;
    public FontResolver2 pendingParams;
    public int mode;

    public BillingFlowBuilder(Context context) {
        this.context = context;
    }

    public final boolean isPendingEnabled() {
        return false;
    }
}
