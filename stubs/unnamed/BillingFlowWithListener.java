// Stand-in for Play Billing's BillingClientImpl variant built with a listener (same answers as BillingClientImpl).
package unnamed;

import android.content.Context;

public final class BillingFlowWithListener extends BillingClientImpl {

    public BillingFlowWithListener(FontResolver2 pendingParams, Context context, BillingResponseHandler listener, BillingFlowBuilder builder) {
        super(pendingParams, context, listener, builder);
    }

    public BillingFlowWithListener(FontResolver2 pendingParams, Context context, BillingFlowBuilder builder) {
        super(pendingParams, context, builder);
    }

    public final void launchWithConfig(ConfigHolder params, BillingResponseHandler handler) {
        queryProductDetails(params, handler);
    }
}
