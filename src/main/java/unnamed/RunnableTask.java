/*
 * Executes queued work in one of two modes fixed by the constructor. With a block it only runs
 * that block; without one it dispatches on kind to an action on target. The actions cover
 * lifecycle events, activity recreation, sheet state, layout requests, billing teardown, network
 * callback registration, connection shutdown and delayed view work. Kinds 14 and 16 chain
 * together: kind 14 may schedule a new kind-16 task, which runs through the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

/**
 * Either a scheduler task (block, submission time, blocking flag) whose run executes block on the
 * calling thread, and whose toString lists the block's class, identity hash, submission time and
 * blocking flag; or a Runnable whose action is picked by kind, where target must have the type
 * that branch casts to.
 */
public final class RunnableTask extends BaseTask
{
    public final Runnable block;
    public final byte kind;
    public final Object target;
    
    public RunnableTask(final Runnable block, final long submissionTime, final boolean blocking) {
        super(submissionTime, blocking);
        this.block = block;
        // run checks block first, so the kind of -1 and the null target are never read.
        this.kind = -1;
        this.target = null;
    }

    public RunnableTask(Object obj, byte b) {
        // Kind-based tasks record a submission time of 0 and are non-blocking.
        super(0L, false);
        this.block = null;
        this.kind = b;
        this.target = obj;
    }
    
    @Override
    public final void run() {
        if (this.block != null) {
            this.block.run();
            return;
        }
        switch (this.kind) {
            case 0:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleRegistry lifecycle = tracker.registry;
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
                // started and a pause has already been sent, so stop never comes before pause.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                break;
            case 1:
                ((PendingTask) this.target).run();
                break;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i2 = SettingsActivity.DEFAULT_VALUE;
                // The view model is reset and the activity recreated only while the activity is
                // still alive.
                if (SharedUtils.isActivityAlive(settingsActivity)) {
                    settingsActivity.viewModel.reset();
                    settingsActivity.recreate();
                }
                break;
            case 3:
                SideSheetSettler sideSheetBehavior = (SideSheetSettler) ((MultiHolder) this.target).value;
                byte b = sideSheetBehavior.p;
                // Only state 2 is reset to 0; any other value is left as it is.
                if (b == 2) {
                    if (b != 0) {
                        sideSheetBehavior.p = 0;
                    }
                }
                break;
            case 4:
                TextInputLayoutState textInputLayout = (TextInputLayoutState) this.target;
                int[][] iArr = TextInputLayoutState.D0;
                textInputLayout.e.requestLayout();
                break;
            case 5:
                ((ads_mobile_sdk.sa) this.target).onSuccess(new EmptyResult());
                break;
            case 6:
                ActivityAction activityAction = (ActivityAction) this.target;
                // The activity is held through a weak reference and may already have been
                // collected; the consumer runs only when the activity is still alive.
                Activity activity = (Activity) ((WeakReference) activityAction.activityRef).get();
                if (SharedUtils.isActivityAlive(activity)) {
                    ActivityConsumer consumer = (ActivityConsumer) activityAction.consumer;
                    consumer.accept(activity);
                    break;
                }
                break;
            case 7:
                ((StatusListener) this.target).onStatus(3, "");
                break;
            case 8:
                DispatcherFactory dispatcherFactory = (DispatcherFactory) this.target;
                ((TaskQueue) dispatcherFactory.queue).enqueue(new MultiTaskHandler(dispatcherFactory, (byte) 26));
                break;
            case 9:
                ads_mobile_sdk.a72 container = (ads_mobile_sdk.a72) this.target;
                // Runs under the container's lock and does nothing once the container's flag is
                // set.
                synchronized (container) {
                    if (!container.d.get()) {
                        Context context = container.b.getContext();
                        if (context != null) {
                            View view = container.e;
                            if (view == null) {
                                // The view is created once and then reused; a width of -1 is
                                // MATCH_PARENT and the height is zero.
                                view = new View(context);
                                view.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
                                container.e = view;
                            }
                            // Adds the view only when it is not already a child of this container,
                            // so repeated runs never attach it twice.
                            if (!container.b.equals(view.getParent())) {
                                container.b.addView(container.e);
                            }
                        }
                    }
                }
                break;
            case 10:
                ads_mobile_sdk.ae2 monitor = (ads_mobile_sdk.ae2) this.target;
                // Registers a kind-5 dispatcher as the default network callback, so the monitor's
                // network and capabilities fields follow the default network; any failure here,
                // such as a missing service, is swallowed.
                NetworkCallbackDispatcher networkCallbackDispatcher = new NetworkCallbackDispatcher(monitor, (byte) 5);
                try {
                    Object systemService = monitor.a.getSystemService("connectivity");
                    ((ConnectivityManager) systemService).registerDefaultNetworkCallback(networkCallbackDispatcher);
                } catch (Throwable th) {
                }
                break;
            case 11:
                try {
                    ((BillingClientImpl) ((BillingTask) this.target).owner).endConnection();
                } catch (Throwable unused) {
                    // A failing endConnection is logged as a warning and not rethrown.
                    BillingBundles.logWarning("BillingClient");
                }
                break;
            case 12:
                BillingFlow billingFlow = (BillingFlow) this.target;
                // Records the state and a failure event with the flow's detail and extra fields,
                // then completes the flow with that same failure status.
                billingFlow.logger.logState(0);
                ResponseStatus status = BillingResponses.FAILURE;
                billingFlow.logger.logEvent(24, status, billingFlow.detail, billingFlow.extra);
                billingFlow.complete(status);
                break;
            case 13:
                ((HttpURLConnection) this.target).disconnect();
                break;
            case 14:
                ads_mobile_sdk.ty2 delayed = (ads_mobile_sdk.ty2) this.target;
                Object provided = delayed.a.get();
                ads_mobile_sdk.z64 viewTask = (ads_mobile_sdk.z64) provided;
                long j = delayed.e;
                // A positive delay e schedules a new kind-16 task after that delay; zero or a
                // negative value runs the view work at once. For example, e = 500 posts a task
                // that later reaches the default branch and calls a().
                if (j > 0) {
                    viewTask.e.a(new RunnableTask(viewTask, (byte) 16), j);
                } else {
                    viewTask.a();
                }
                break;
            case 15:
                ((ads_mobile_sdk.w84) this.target).d();
                break;
            default:
                ((ads_mobile_sdk.z64) this.target).a();
                break;
        }
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Task[");
        final Runnable block = this.block;
        sb.append(block.getClass().getSimpleName());
        sb.append('@');
        sb.append(CrossPromoHelper.getHexAddress(block));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return ResponseCodeUtil.finish(sb, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
