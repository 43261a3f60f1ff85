package unnamed;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.removeads.RemoveAdsActivity;

/**
 * BillingManager's runnables: 1 is the request timeout, 3 hands a billing status to the main
 * screen's FragmentRef, 5 to RemoveAdsActivity. Status: 1 purchased, 2 not owned, 3 pending,
 * 5 cancelled, 6 network error, 7 other error or busy.
 */
public final class ProgressRunnable implements Runnable {
    public final byte kind;
    public final int value;
    public final Object target;

    public ProgressRunnable(byte kind, int value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                BillingManager manager = (BillingManager) this.target;
                // Only the timeout of the current request counts (SERVICE_TIMEOUT).
                if (!manager.disposed && manager.requestId == this.value) {
                    manager.timeoutTask = null;
                    manager.handleError(-3);
                }
                return;
            }
            case 3:
                ((FragmentRef) this.target).onBillingStatus(this.value);
                return;
            default: {
                RemoveAdsActivity activity = (RemoveAdsActivity) this.target;
                activity.setLoading(false);
                activity.updatePurchaseUi();
                if (this.value == 3) {
                    ToastUtils.showToast(activity, R.string.remove_ads_pending);
                }
                return;
            }
        }
    }
}
