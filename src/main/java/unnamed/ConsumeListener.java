package unnamed;

/**
 * Acknowledgement answer for a premium purchase. Success re-checks the owned purchases (which
 * stores the purchase); a failure is retried a few times, then reported as an error.
 */
public final class ConsumeListener {
    public final BillingManager manager;
    public final int attempt;
    public final boolean active;
    public final PurchaseRecord purchase;

    public ConsumeListener(BillingManager manager, int attempt, boolean active, PurchaseRecord purchase) {
        this.manager = manager;
        this.attempt = attempt;
        this.active = active;
        this.purchase = purchase;
    }

    public final void onResponse(ResponseStatus status) {
        BillingManager manager = this.manager;
        if (!manager.isLatestRequest(this.attempt)) {
            return;
        }
        if (status.responseCode == 0) {
            // Acknowledged: the owned purchases are read again, and handlePurchaseState stores
            // the purchase from what billing reports and tells the owner.
            manager.clearRetry();
            manager.checkPending();
            return;
        }
        if (manager.retryCount < 3) {
            RetryTask retry = new RetryTask(manager, this.purchase, this.active, (byte) 0);
            manager.retryTask = retry;
            manager.mainHandler.postDelayed(retry, 2000L * manager.retryCount);
            return;
        }
        manager.handleError(status.responseCode);
    }
}
