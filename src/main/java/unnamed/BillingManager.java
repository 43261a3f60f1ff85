/*
 * Drives the in-app purchase flow for the premium product over a billing client: connecting,
 * checking purchases, acknowledging and querying product details. It saves the outcome in
 * preferences and reports a numeric status to the owner screen. Work that needs a connection goes
 * through runWhenConnected, which runs it at once or queues it in pendingTasks and starts a
 * connection. Each async billing call shown is tagged with a request id from startTimeout, and
 * isLatestRequest accepts a reply only while that id is still current, because cancelTimeout bumps
 * it. resetConnection bumps generation, drops queued tasks and ends the client, so a failure path
 * starts over from startConnection.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.obriria.wifinetworkscanner.activities.removeads.RemoveAdsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class BillingManager {
    public final Handler mainHandler;
    public final AppCompatActivity client;
    /**
     * Holds runnables queued by runWhenConnected while not connected; resetConnection drops them.
     */
    public final ArrayList pendingTasks;
    public final DeviceRepository preferences;
    public BillingClientImpl billingFlow;
    public boolean acknowledging;
    public boolean connected;
    public boolean connecting;
    public boolean disposed;
    public boolean flowStarted;
    /**
     * Bumped for each new client and each reset, and passed to the connection listener so
     * callbacks from an older client can be told apart.
     */
    public int generation;
    /**
     * The id the next startTimeout hands out; cancelTimeout increments it, which invalidates
     * whichever request was outstanding.
     */
    public int requestId;
    /**
     * Counts acknowledge attempts; clearRetry sets it back to zero.
     */
    public int retryCount;
    public RetryTask retryTask;
    /**
     * The screen that notifyListener reports to: type 12 means a fragment reference, and any other
     * type means a RemoveAdsActivity.
     */
    public MultiTaskHandler owner;
    public ProgressRunnable timeoutTask;

    public BillingManager(AppCompatActivity appContext) {
        DeviceRepository repository = new DeviceRepository(appContext, (byte) 14);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.pendingTasks = new ArrayList();
        this.billingFlow = null;
        this.connected = false;
        this.connecting = false;
        this.flowStarted = false;
        this.acknowledging = false;
        this.disposed = false;
        this.retryCount = 0;
        this.retryTask = null;
        this.owner = null;
        this.timeoutTask = null;
        this.requestId = 0;
        this.client = appContext;
        this.preferences = repository;
        this.mainHandler = mainHandler;
    }

    /**
     * Returns true if any item in the record carries the premium product id; a record with no
     * items gives false.
     */
    public static boolean hasPremiumPurchase(PurchaseRecord purchase) {
        for (Object purchaseItem : (ArrayList) purchase.getPurchases()) {
            if ("com.obriria.wifinetworkscanner.premium".equals(((PurchaseItem) purchaseItem).productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the product-details query for the single in-app product. An empty list, mixed product
     * types or a null result each report an error and return null. With the one-element list built
     * here, the type set holds only "inapp". The list is copied into an ImmutableArray and wrapped
     * in a fresh ConfigHolder.
     */
    public static ConfigHolder buildQueryParams() {
        ProductInfo productInfo = new ProductInfo();
        ConfigHolder configHolder = new ConfigHolder();
        List<ProductInfo> singletonList = Collections.singletonList(productInfo);
        if (singletonList == null || singletonList.isEmpty()) {
            ErrorReporter.report("Product list cannot be empty.");
            return null;
        }
        HashSet hashSet = new HashSet();
        for (ProductInfo productInfo2 : singletonList) {
            Objects.requireNonNull(productInfo2);
            hashSet.add("inapp");
        }
        if (hashSet.size() > 1) {
            ErrorReporter.report("All products should be of the same product type.");
            return null;
        }
        ImmutableArray immutableList;
        if (singletonList instanceof ImmutableList) {
            immutableList = ((ImmutableList) singletonList).asList();
            if (immutableList.needsCopy()) {
                Object[] items = immutableList.toArray(ImmutableList.EMPTY_ARRAY);
                immutableList = ImmutableArray.wrap(items.length, items);
            }
        } else {
            immutableList = ImmutableArray.copyOf(singletonList.toArray());
        }
        configHolder.config = immutableList;
        if (immutableList == null) {
            ErrorReporter.report("Product list must be set to a non empty list.");
            return null;
        }
        ConfigHolder configHolder2 = new ConfigHolder();
        configHolder2.config = configHolder.config;
        return configHolder2;
    }

    /**
     * Marks an acknowledge as in progress, then acknowledges now if connected, or queues a
     * RetryTask that does so after connecting. The call is ignored once disposed.
     */
    public final void handlePurchase(PurchaseRecord purchase, boolean active) {
        if (this.disposed) {
            return;
        }
        if (!this.acknowledging) {
            this.acknowledging = true;
        }
        if (isReady()) {
            acknowledge(purchase, active);
        } else {
            runWhenConnected(new RetryTask(this, purchase, active, (byte) 1));
        }
    }

    // Schedules a 30 second timeout for a new request and returns the request id.
    public final int startTimeout() {
        // Cancelling first bumps requestId and removes any earlier timeout, so each returned id is
        // new. The task carries this id so that, when it fires 30 seconds later, it can tell
        // whether it still applies.
        cancelTimeout();
        int i = this.requestId;
        ProgressRunnable newTask = new ProgressRunnable((byte) 1, i, this);
        this.timeoutTask = newTask;
        this.mainHandler.postDelayed(newTask, 30000L);
        return i;
    }

    // Invalidates the current request id and drops its pending timeout.
    public final void cancelTimeout() {
        this.requestId++;
        if (this.timeoutTask != null) {
            this.mainHandler.removeCallbacks(this.timeoutTask);
            this.timeoutTask = null;
        }
    }

    /**
     * Accepts a reply only when not disposed and its id matches the latest request. On success the
     * timeout is cancelled, which also bumps requestId, so a second reply with the same id is
     * rejected. Example: startTimeout moves requestId from 4 to 5 and returns 5;
     * isLatestRequest(5) is true and moves requestId to 6, so a repeat isLatestRequest(5) is
     * false.
     */
    public final boolean isLatestRequest(int requestId) {
        boolean ready = (!this.disposed) && (requestId == this.requestId);
        if (ready) {
            cancelTimeout();
        }
        return ready;
    }

    public final void resetConnection() {
        // Generation is bumped first so callbacks from the client being ended can be recognized as
        // stale. Exceptions from endConnection are swallowed, so the reset always finishes and
        // billingFlow becomes null.
        this.generation++;
        cancelTimeout();
        this.pendingTasks.clear();
        this.connected = false;
        this.connecting = false;
        BillingClientImpl billingClient = this.billingFlow;
        if (billingClient != null) {
            try {
                billingClient.endConnection();
            } catch (Exception e) {
                e.getMessage();
            }
            this.billingFlow = null;
        }
    }

    /**
     * If startConnection throws, the queued runnable is discarded when handleError resets the
     * connection, and the owner gets status 7 for error code 6.
     */
    public final void runWhenConnected(Runnable runnable) {
        if (isReady()) {
            runnable.run();
            return;
        }
        this.pendingTasks.add(runnable);
        try {
            startConnection();
        } catch (RuntimeException e) {
            handleError(6);
        }
    }

    public final void handlePurchaseState(PurchaseRecord purchase, boolean active) {
        // When there is no premium item, an active call on a connected client queries product
        // details again; any other call resets the connection.
        if (!hasPremiumPurchase(purchase)) {
            if (active) {
                if (!isReady()) {
                    resetConnection();
                    return;
                }
                ConfigHolder configHolder = buildQueryParams();
                int i = startTimeout();
                this.billingFlow.queryProductDetails(configHolder, new BillingResponseHandler(this, i, (byte) 3));
                return;
            }
            resetConnection();
            return;
        }

        int purchaseState = purchase.getPurchaseState();
        // Purchase states other than 1 and 2 collapse to 3. State 2 marks the purchase pending and
        // reports 3. State 3 clears both flags, reports 2 and then queries or resets the same way
        // as the no-premium case.
        int purchaseState2 = purchaseState == 1 ? 1 : (purchaseState == 2) ? 2 : 3;
        DeviceRepository deviceRepository = this.preferences;
        if (purchaseState2 != 1) {
            if (purchaseState2 == 2) {
                deviceRepository.setPurchasePending(true);
                deviceRepository.setPurchaseProcessing(false);
                clearRetry();
                notifyListener(3);
                return;
            }
            deviceRepository.setPurchasePending(false);
            deviceRepository.setPurchaseProcessing(false);
            clearRetry();
            notifyListener(2);
            if (active) {
                if (!isReady()) {
                    resetConnection();
                    return;
                }
                ConfigHolder configHolder3 = buildQueryParams();
                int i3 = startTimeout();
                this.billingFlow.queryProductDetails(configHolder3, new BillingResponseHandler(this, i3, (byte) 3));
                return;
            }
            resetConnection();
            return;
        }
        // This is the state-1 path, where a missing acknowledged field counts as acknowledged. i4
        // is 1 only for an unacknowledged purchase with no acknowledge already running; in that
        // case retry state is cleared, acknowledging is set, and handlePurchase starts the
        // acknowledge after the flag is saved.
        boolean isAcknowledged = purchase.json.optBoolean("acknowledged", true);
        int i4 = (isAcknowledged || this.acknowledging) ? 0 : 1;
        deviceRepository.setPurchasePending(false);
        deviceRepository.setPurchaseProcessing(!isAcknowledged);
        if (i4 != 0) {
            clearRetry();
            this.acknowledging = true;
        }
        // The purchase flag is saved as true for every premium purchase in state 1, acknowledged
        // or not, before the owner is notified with 1.
        SharedPreferences sharedPreferences = DeviceRepository.getPreferences(deviceRepository.context);
        android.content.SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("purchase", true);
        editor.apply();
        AdManager.runOnMain(new TransitionEvent((byte) 0));
        notifyListener(1);
        if (i4 != 0) {
            handlePurchase(purchase, active);
            return;
        }
        // An unacknowledged purchase whose acknowledge is already running does nothing more here.
        // Only an acknowledged one clears retry state and then queries or resets.
        if (isAcknowledged) {
            clearRetry();
            this.preferences.setPurchasePending(false);
            DeviceRepository deviceRepository2 = this.preferences;
            deviceRepository2.setPurchaseProcessing(false);
            if (active) {
                if (!isReady()) {
                    resetConnection();
                    return;
                }
                ConfigHolder configHolder5 = buildQueryParams();
                int i5 = startTimeout();
                this.billingFlow.queryProductDetails(configHolder5, new BillingResponseHandler(this, i5, (byte) 3));
                return;
            }
            resetConnection();
        }
    }

    public final boolean isReady() {
        return this.connected && this.billingFlow != null;
    }

    /**
     * Posts status i to the owner's UI thread only while the owner's activity is alive. Nothing
     * happens when disposed or when no owner is set.
     */
    public final void notifyListener(int i) {
        MultiTaskHandler multiTaskHandler;
        if (this.disposed || (multiTaskHandler = this.owner) == null) {
            return;
        }
        switch (multiTaskHandler.type) {
            case 12:
                FragmentRef fragmentRef = (FragmentRef) multiTaskHandler.target;
                Activity activity = fragmentRef.activity;
                if (SharedUtils.isActivityAlive(activity)) {
                    activity.runOnUiThread(new ProgressRunnable((byte) 3, i, fragmentRef));
                    return;
                }
                return;
            default:
                RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) multiTaskHandler.target;
                if (SharedUtils.isActivityAlive(removeAdsActivity)) {
                    removeAdsActivity.runOnUiThread(new ProgressRunnable((byte) 5, i, removeAdsActivity));
                    return;
                }
                return;
        }
    }

    public final void startConnection() {
        // The client is built on first use, bumping generation for its listener. The listener and
        // pending params are assigned just above, so the two error checks pass here.
        if (this.billingFlow == null) {
            this.generation++;
            int i = this.generation;
            FontResolver2 fontResolver2 = new FontResolver2((byte) 6);
            BillingResponseHandler billingResponseHandler = new BillingResponseHandler(this, i, (byte) 0);
            AppCompatActivity context = this.client;
            BillingFlowBuilder builder = new BillingFlowBuilder(context);
            builder.listener = billingResponseHandler;
            builder.pendingParams = fontResolver2;
            builder.mode = 2;
            if (builder.listener == null) {
                ErrorReporter.report("Please provide a valid listener for purchases updates.");
                return;
            } else {
                if (builder.pendingParams == null) {
                    ErrorReporter.report("Pending purchases for one-time products must be supported.");
                    return;
                }
                Objects.requireNonNull(builder.pendingParams);
                BillingResponseHandler billingResponseHandler2 = builder.listener;
                FontResolver2 fontResolver22 = builder.pendingParams;
                // The listener is non-null here, so the first branch is taken, and
                // isPendingEnabled picks BillingFlowWithListener or BillingClientImpl.
                this.billingFlow = billingResponseHandler2 != null ? builder.isPendingEnabled() ?
                        new BillingFlowWithListener(fontResolver22, context,billingResponseHandler2, builder) : new BillingClientImpl(fontResolver22, context, billingResponseHandler2, builder) :
                        builder.isPendingEnabled() ? new BillingFlowWithListener(fontResolver22, context, builder) : new BillingClientImpl(fontResolver22, context, builder);
            }
        }
        // A connection is started only if none is up or under way, with a timeout whose id the
        // ConnectCallback carries.
        if (this.connected || this.connecting) {
            return;
        }
        this.connecting = true;
        int i2 = startTimeout();
        BillingClientImpl billingClient = this.billingFlow;
        billingClient.startConnection(new ConnectCallback(this, i2, billingClient));
    }

    public final void checkPending() {
        // A purchase check starts only when fully idle: no timeout pending and no connect, flow or
        // acknowledge under way. When busy and not disposed, the owner gets status 7 instead.
        if (this.disposed || this.timeoutTask != null || this.connecting || this.flowStarted || this.acknowledging) {
            if (this.disposed) {
                return;
            }
            notifyListener(7);
            return;
        }
        runWhenConnected(new PendingTask(this, (byte) 1));
    }

    public final void acknowledge(PurchaseRecord purchase, boolean active) {
        // Counts the attempt, then consumes the purchase by its token, reading "token" with
        // "purchaseToken" as the fallback. ConsumeListener gets the request id so it can check
        // whether its reply is current. billingFlow is used directly, so callers reach this only
        // after isReady.
        this.retryCount++;
        JSONObject purchaseData = purchase.json;
        String str = purchaseData.optString("token", purchaseData.optString("purchaseToken"));
        if (str != null) {
            ConsumeParams consumeParams = new ConsumeParams();
            consumeParams.purchaseToken = str;
            int i = startTimeout();
            this.billingFlow.consume(consumeParams, new ConsumeListener(this, i, active, purchase));
            return;
        }
        ErrorReporter.report("Purchase token must be set");
    }

    /**
     * Scans the records for the premium product, skipping nulls; the first premium record in state
     * 1 is handled fully and ends the scan. If there is none, the saved purchase flag becomes
     * false and pending is set when any premium record was in state 2. The owner then gets 3, or
     * gets 2 followed by a product query or a reset.
     */
    public final void handlePurchases(List list) {
        boolean flag = false;
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                PurchaseRecord purchaseRecord = (PurchaseRecord) it.next();
                if (purchaseRecord != null && hasPremiumPurchase(purchaseRecord)) {
                    if (purchaseRecord.getPurchaseState() == 1) {
                        handlePurchaseState(purchaseRecord, true);
                        return;
                    }
                    if (purchaseRecord.getPurchaseState() == 2) {
                        flag = true;
                    }
                }
            } else {
                android.content.SharedPreferences.Editor edit = DeviceRepository.getPreferences(this.preferences.context).edit();
                edit.putBoolean("purchase", false);
                edit.apply();
                this.preferences.setPurchasePending(flag);
                this.preferences.setPurchaseProcessing(false);
                clearRetry();
                if (flag) {
                    notifyListener(3);
                    return;
                }
                notifyListener(2);
                if (!isReady()) {
                    resetConnection();
                    return;
                }
                ConfigHolder configHolder = buildQueryParams();
                int i = startTimeout();
                this.billingFlow.queryProductDetails(configHolder, new BillingResponseHandler(this, i, (byte) 3));
                return;
            }
        }
    }

    /**
     * Cancels any scheduled retry and resets the attempt count and the acknowledging flag. It is
     * called on each final purchase outcome.
     */
    public final void clearRetry() {
        if (this.retryTask != null) {
            this.mainHandler.removeCallbacks(this.retryTask);
            this.retryTask = null;
        }
        this.retryCount = 0;
        this.acknowledging = false;
    }

    /**
     * Does a full reset after a failure. Code 12 reports 6, code 1 reports 5 and every other code
     * reports 7; for example, handleError(12) resets the connection and notifies 6.
     */
    public final void handleError(int i) {
        int m;
        this.flowStarted = false;
        clearRetry();
        resetConnection();
        if (i == 12) {
            m = 6;
        } else {
            m = i == 1 ? 5 : 7;
        }
        notifyListener(m);
    }
}
