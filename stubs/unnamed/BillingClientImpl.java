// Stand-in for Play Billing's BillingClientImpl: connects, offers the premium product with a price, reports it NOT owned, ends every purchase unpaid.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

public class BillingClientImpl {
    public final Context context;
    public final BillingResponseHandler listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(FontResolver2 pendingParams, Context context, BillingResponseHandler listener, BillingFlowBuilder builder) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClientImpl(FontResolver2 pendingParams, Context context, BillingFlowBuilder builder) {
        this(pendingParams, context, builder.listener, builder);
    }

    public static ResponseStatus result(int code) {
        ResponseStatus status = new ResponseStatus();
        status.responseCode = code;
        status.debugMessage = "";
        return status;
    }

    public final void startConnection(ConnectCallback callback) {
        this.handler.post(() -> callback.onBillingSetupFinished(result(0)));
    }

    public final void endConnection() {
    }

    /** The one premium in-app product with its price. */
    public final void queryProductDetails(ConfigHolder params, BillingResponseHandler handler) {
        ArrayList products = new ArrayList(Collections.singletonList(wc2.premium()));
        this.handler.post(() -> handler.handleProductDetails(result(0), new MultiHolder(products, (byte) 0)));
    }

    /** Nothing is owned. */
    public final void queryPurchases(String productType, BillingResponseHandler handler) {
        this.handler.post(() -> handler.a(result(0), new ArrayList()));
    }

    /** The flow opens and ends unpaid (USER_CANCELED, no purchases). */
    public final ResponseStatus t0(Activity activity, ip params) {
        BillingResponseHandler updates = this.listener;
        if (updates != null) {
            this.handler.post(() -> updates.handlePurchaseUpdate(result(1), null));
        }
        return result(0);
    }

    /** Acknowledgement of a purchase that is never owned: ITEM_NOT_OWNED. */
    public final void consume(ConsumeParams params, ConsumeListener listener) {
        this.handler.post(() -> listener.onResponse(result(8)));
    }
}
