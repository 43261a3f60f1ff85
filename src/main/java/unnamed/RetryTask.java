package unnamed;

/** BillingManager's acknowledgement runnables: 0 retries after a failed try, 1 runs once connected. */
public final class RetryTask implements Runnable {
    public final BillingManager manager;
    public final PurchaseRecord purchase;
    public final boolean active;
    public final byte kind;

    public RetryTask(BillingManager manager, PurchaseRecord purchase, boolean active, byte kind) {
        this.manager = manager;
        this.purchase = purchase;
        this.active = active;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.manager.retryTask = null;
                this.manager.handlePurchase(this.purchase, this.active);
                return;
            default:
                this.manager.acknowledge(this.purchase, this.active);
                return;
        }
    }
}
