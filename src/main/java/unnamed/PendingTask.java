package unnamed;

/**
 * BillingManager's work run once connected: 0 queries the premium product to start the purchase
 * flow, 1 queries the owned purchases.
 */
public final class PendingTask implements Runnable {
    public final BillingManager manager;
    public final byte kind;

    public PendingTask(BillingManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BillingManager manager = this.manager;
        switch (this.kind) {
            case 0: {
                manager.flowStarted = true;
                int requestId = manager.startTimeout();
                manager.billingFlow.queryProductDetails(BillingManager.buildQueryParams(), new BillingResponseHandler(manager, requestId, (byte) 2));
                return;
            }
            default: {
                int requestId = manager.startTimeout();
                manager.billingFlow.queryPurchases("inapp", new BillingResponseHandler(manager, requestId, (byte) 1));
                return;
            }
        }
    }
}
