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

    // Internals read by the library's own tasks (BillingTask); the stand-in has no service.
    public static final long maxDelayMillis = 30000L;
    public final Object serviceLock = new Object();
    public BillingServiceApi service;
    public ConfigHolder config = new ConfigHolder();
    public String libraryVersion = "";
    public boolean productDetailsSupported;
    public boolean supportsExtendedApi;
    public boolean acknowledgeSupported;

    public BillingClientImpl(FontResolver2 pendingParams, Context context, BillingResponseHandler listener, BillingFlowBuilder builder) {
        this.context = context;
        this.listener = listener;
    }

    public BillingClientImpl(FontResolver2 pendingParams, Context context, BillingFlowBuilder builder) {
        this(pendingParams, context, builder.listener, builder);
    }

    /** The stand-in has no billing service connection. */
    public final boolean isFeatureSupported(long timeoutMillis) {
        return false;
    }

    public final void logEvent(int reason, int operation, ResponseStatus status) {
    }

    public final void logEventWithDetails(int reason, int operation, ResponseStatus status, String details) {
    }

    public final ClientInfo getClientInfo() {
        return new ClientInfo();
    }

    public final QueryResult errorResult(ResponseStatus status, int reason, Exception cause) {
        return new QueryResult(status.responseCode, status.debugMessage, new ArrayList(), new ArrayList());
    }

    /** Products asked for that are neither fetched nor listed as unfetched by the service. */
    public static ArrayList collectUnfetchedProducts(ArrayList requested, ArrayList fetched, ArrayList<String> unfetchedIds) throws org.json.JSONException {
        return new ArrayList();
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
    public void queryPurchases(String productType, BillingResponseHandler handler) {
        this.handler.post(() -> handler.a(result(0), new ArrayList()));
    }

    /** The flow opens and ends unpaid (USER_CANCELED, no purchases). */
    public ResponseStatus t0(Activity activity, ip params) {
        BillingResponseHandler updates = this.listener;
        if (updates != null) {
            this.handler.post(() -> updates.handlePurchaseUpdate(result(1), null));
        }
        return result(0);
    }

    /** Acknowledgement of a purchase that is never owned: ITEM_NOT_OWNED. */
    public void consume(ConsumeParams params, ConsumeListener listener) {
        this.handler.post(() -> listener.onResponse(result(8)));
    }
}
