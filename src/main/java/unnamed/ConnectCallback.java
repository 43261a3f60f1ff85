package unnamed;

import java.util.ArrayList;

/**
 * BillingManager's connection listener. Answers from an older request or another client are
 * dropped; success runs the queued tasks, failure is reported as an error.
 */
public final class ConnectCallback {
    public final BillingManager manager;
    public final int attempt;
    public final BillingClientImpl client;

    public ConnectCallback(BillingManager manager, int attempt, BillingClientImpl client) {
        this.manager = manager;
        this.attempt = attempt;
        this.client = client;
    }

    public final void onBillingSetupFinished(ResponseStatus status) {
        BillingManager manager = this.manager;
        if (manager.billingFlow != this.client || !manager.isLatestRequest(this.attempt)) {
            return;
        }
        manager.connecting = false;
        if (status.responseCode != 0) {
            manager.handleError(status.responseCode);
            return;
        }
        manager.connected = true;
        ArrayList tasks = new ArrayList(manager.pendingTasks);
        manager.pendingTasks.clear();
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }

    public final void onBillingServiceDisconnected() {
        BillingManager manager = this.manager;
        if (manager.billingFlow != this.client || manager.disposed) {
            return;
        }
        manager.connected = false;
        manager.connecting = false;
    }
}
