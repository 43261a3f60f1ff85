/*
 * A Runnable that stores a byte selector and three untyped slots. run() switches on the selector
 * and casts each slot to the type its branch expects, so the order of constructor arguments must
 * match that branch. Branches hide an ad banner, cancel or start work and record its completion,
 * update a device record, load fonts, start SDK initialisation, handle a gesture, collect signals
 * and make billing calls. Case 14 creates a case 9 task that runs when the started work's future
 * completes. Case 9 then removes the worker and notifies callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;

/** Runs one of several small tasks, selected by {@link #taskType}, on up to three stored objects. */
public final class InitTask implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 19 have their own cases, and any other value,
     * including a negative byte, reaches the default billing consume branch.
     */
    public final byte taskType;
    /**
     * The slots are untyped and cast only inside run(), so a task built with mismatched objects
     * fails with ClassCastException when it runs, not when it is built.
     */
    public final Object primary, secondary, tertiary;

    /**
     * Fixes the selector to 7, which builds the fragment's view from the inflater and container.
     * savedInstanceState is not stored and never reaches run().
     */
    public InitTask(BaseScreen fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.taskType = 7;
        this.primary = fragment;
        this.secondary = inflater;
        this.tertiary = container;
    }

    /**
     * General constructor. primary, secondary and tertiary must be in the order and of the types
     * that the branch chosen by taskType casts them to.
     */
    public InitTask(Object primary, Object secondary, Object tertiary, byte taskType) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes the selector to 3. The callback is not stored, and the event is placed in tertiary,
     * where case 3 reads it.
     */
    public InitTask(SchedulerConfig scheduler, TransportRequest request, ScheduleCallback callback, TransportEvent event) {
        this.taskType = 3;
        this.primary = scheduler;
        this.secondary = request;
        this.tertiary = event;
    }

    @Override
    public final void run() {

        switch (taskType) {
            case 0: {
                View bannerView = (BannerAdView) primary;
                FrameLayout frameLayout = (FrameLayout) secondary;
                LinearLayout bannerLayout = (LinearLayout) tertiary;


                // The banner is hidden only while it is still the one held in AdManager's weak
                // reference, is still a child of this frame, and the frame is attached and
                // visible. A task queued for an earlier or detached banner therefore does nothing.
                if (bannerView == AdManager.bannerViewRef.get() && bannerView.getParent() == frameLayout && frameLayout.isAttachedToWindow() && frameLayout.getVisibility() == View.VISIBLE) {

                    AdManager.hideLayouts(bannerLayout, frameLayout);

                }

                return;
            }

            case 1: {
                ObserverHost host = (ObserverHost) primary;
                HostObserver observer = (HostObserver) secondary;
                Action action = (Action) tertiary;
                // The observer is removed before the action runs, so the action already sees the
                // host without it.
                host.getObservers().remove(observer);
                action.run();
                return;
            }

            case 2: {
                WorkDatabase workDatabase = (WorkDatabase) primary;
                String str = (String) secondary;
                WorkManagerHandle runtime = (WorkManagerHandle) tertiary;
                WorkSpecStore wordSpecDao = new WorkSpecStore(workDatabase);
                wordSpecDao.getClass();
                // The query runs with the given id and a QueryCallback of selector 9, and its
                // result is cast to a list of child ids. Each id is cancelled through the runtime;
                // an empty list cancels nothing.
                List<String> childrenIds = (List<String>) MacAddressUtils.runQuery(wordSpecDao.database, true, false, new QueryCallback(str, (byte) 9));
                for (String childId : childrenIds) {
                    ApkSigningUtils.cancelWorkChain(runtime, childId);
                }
                return;
            }


            case 3: {
                SchedulerConfig scheduler = (SchedulerConfig) primary;
                TransportRequest request = (TransportRequest) secondary;
                String str2 = request.backendName;
                TransportEvent event = (TransportEvent) tertiary;

                scheduler.getClass();

                Logger logger = SchedulerConfig.logger;

                try {
                    // The backend is looked up by the request's backend name. An unknown name only
                    // logs a warning, and no event is scheduled.
                    EventBackend eventBackend = scheduler.backend.get(str2);

                    if (eventBackend == null) {
                        String concat = "Transport backend '".concat(str2 + "' is not registered");
                        logger.warning(concat);
                        // the exception is only created, the event is dropped
                        new IllegalArgumentException(concat);
                    } else {
                        // The backend decorates the event first. The decorated event, the
                        // scheduler and the request are then bundled into a MergedTask of selector
                        // 1 and run through the clock's runGuarded.
                        TransportEvent decorated = ((DefaultBackend) eventBackend).decorate(event);

                        scheduler.monotonicClock.runGuarded(new MergedTask(scheduler, request, decorated, (byte) 1));
                    }
                } catch (Exception e) {
                    // Exceptions from the lookup, decoration or scheduling are logged and not
                    // rethrown, so they never escape run().
                    logger.warning("Error scheduling event " + e.getMessage());
                }

                return;
            }

            case 4: {
                ViewGroup viewGroup = (ViewGroup) primary;
                View view = (View) secondary;
                EffectInfo effectInfo = (EffectInfo) tertiary;

                // The pending transition on the view is ended before the effect target is told the
                // effect is complete.
                viewGroup.endViewTransition(view);
                ((EffectTarget) effectInfo.holder.target).complete(effectInfo);

                return;
            }
            case 5: {
                DeviceDetailsActivity activity = (DeviceDetailsActivity) this.primary;
                DeviceObj device = (DeviceObj) this.secondary;
                String newName = (String) this.tertiary; // This is the new name that was set for the device

                // saveDeviceOverrides receives the device before its name is replaced, while
                // refresh below receives it with the new name.
                DeviceRepository deviceRepository = new DeviceRepository(activity, (byte) 6);
                deviceRepository.saveDeviceOverrides(device);

                DeviceDetailsResolver deviceDetailsResolver = new DeviceDetailsResolver(activity);
                device.name = newName;
                deviceDetailsResolver.refresh(device);

                int maybeId;
                Context context = ObjectUtils.contextOf(activity);
                ContentValues values = new ContentValues();
                // The stored name is trimmed, but device.name keeps the untrimmed text. For
                // example, " Printer " is written to the column as "Printer".
                values.put("name", newName.trim());

                String[] parts = DeviceRepository.buildSelection(device);
                String selection = parts[0];
                // buildSelection returns the where clause in element 0 and its arguments after it.
                // A one-element array yields null arguments, and a null clause skips this update,
                // so updated stays 0.
                String[] args = parts.length > 1 ? Arrays.copyOfRange(parts, 1, parts.length) : null;

                SQLiteDatabase db = DeviceRepository.getDatabase(context).getWritableDatabase();
                int updated = 0;
                if (selection != null) {
                    updated = db.update("network_scanner", values, selection, args);
                }

                // if nothing matched the selection, fall back to the row id
                if (updated == 0) {
                    maybeId = device.id;
                    // The id fallback applies only to a positive id. For example, with no
                    // selection match and id 12, the row is updated where id=? with argument "12";
                    // an id of 0 or below leaves the table unchanged.
                    if (maybeId > 0) {
                        db.update("network_scanner", values, "id=?", new String[]{String.valueOf(maybeId)});
                    }
                }


                // store the chosen icon the same way
                int deviceIcon = device.iconType;

                ContentValues values1 = new ContentValues();
                values1.put("device_icon", deviceIcon);

                // The selection is rebuilt from the same device, so the icon update follows the
                // same clause-then-id order as the name update above.
                String[] parts1 = DeviceRepository.buildSelection(device);
                String selection1 = parts1[0];
                String[] args1 = parts1.length > 1 ? Arrays.copyOfRange(parts1, 1, parts1.length) : null;

                SQLiteDatabase db1 = DeviceRepository.getDatabase(context).getWritableDatabase();
                int updated1 = 0;
                if (selection1 != null) {
                    updated1 = db1.update("network_scanner", values1, selection1, args1);
                }

                // As for the name, a zero-row match falls back to the positive row id.
                if (updated1 == 0) {
                    maybeId = device.id;
                    if (maybeId > 0) {
                        db1.update("network_scanner", values1, "id=?", new String[]{String.valueOf(maybeId)});
                    }
                }

                return;
            }

            case 6: {
                DeviceRepository deviceRepo = (DeviceRepository) this.primary;
                InitCallback callback = (InitCallback) this.secondary;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.tertiary;

                try {
                    FontConfig config1 = ThemeUtils.createFontConfig(deviceRepo.context);
                    if (config1 == null) {
                        // This exception is caught below, so a missing font provider is reported
                        // through onFailed like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Load on the given thread pool
                    FontLoader loader = (FontLoader) config1.loader;
                    // The executor is assigned while holding the loader's lock, so code that reads
                    // it under the same lock sees the pool passed to this task.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    // LoadCallback receives both the callback and the executor that the loader was
                    // given.
                    config1.loader.load(new LoadCallback(callback, executor));
                } catch (Throwable t) {
                    callback.onFailed(t);
                    // If EmojiCompat init fails, we should still shut down the executor
                    executor.shutdown();
                }

                return;
            }

            case 7: {
                BaseScreen fragment = (BaseScreen) this.primary;
                fragment.rootView = fragment.createView((LayoutInflater) this.secondary, (ViewGroup) this.tertiary);
                return;
            }

            case 8: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.primary;
                ErrorListener errorListener = (ErrorListener) secondary;
                VoidAction functionBlock2 = (VoidAction) tertiary;
                // The flag is read once, before the block runs. If it is already set, neither
                // onResult nor onError is called. The block returns nothing, so success is
                // reported as onResult(null).
                if (!atomicBoolean.get()){
                    try {
                        functionBlock2.invoke();
                        errorListener.onResult(null);
                    } catch (Throwable e) {
                        errorListener.onError(e);
                    }
                }
                return;
            }

            case 9: {
                // Runs as the completion listener that case 14 attaches to the launched future, on
                // the work executor.
                WorkContext workContext = (WorkContext) primary;

                SwitchingFuture switchingFuture = (SwitchingFuture) secondary;

                WorkRunner worker = (WorkRunner) tertiary;

                workContext.getClass();
                boolean isPurchaseUpdateSuccessful;
                try {
                    Object obj = ((CompletionFuture) switchingFuture.delegate).get();
                    isPurchaseUpdateSuccessful = (Boolean) obj;
                } catch (InterruptedException | ExecutionException unused) {
                    // an unreadable result counts as true
                    isPurchaseUpdateSuccessful = true;
                }

                PurchaseUpdate layoutInfo;
                ArrayList<PurchaseCallback> arrayList2;
                synchronized (workContext.lock) {
                    layoutInfo = BaseSpec.idOf(worker.spec);
                    String workSpecId = layoutInfo.id;
                    // The worker is removed only if the id still maps to this same worker, so a
                    // newer worker registered under that id stays in place.
                    if (workContext.findWorker(workSpecId) == worker) {
                        workContext.removeWorker(workSpecId);
                    }
                    androidx.work.Logger.get().getClass();

                    // The callbacks are copied while the lock is held and invoked after it is
                    // released. Callbacks therefore run without the lock, and later changes to the
                    // list do not affect this loop.
                    arrayList2 = new ArrayList<>(workContext.callbacks);
                }

                for (PurchaseCallback purchaseCallback : arrayList2) {
                    purchaseCallback.onPurchaseUpdated(layoutInfo, isPurchaseUpdateSuccessful);
                }
                return;
            }
            case 10: {

                Consumer consumer = (Consumer) primary;
                Object value = secondary;
                ExecutorService executor1 = (ExecutorService) tertiary;
                try {
                    // Exceptions from the consumer are ignored. The finally block shuts the
                    // executor down whether or not accept throws.
                    consumer.accept(value);
                } catch (Exception ignored) {
                } finally {
                    ExecutorUtils.shutdownQuietly(executor1);
                }
                break;
            }
            case 11: {
                InitOptions options = (InitOptions) primary;
                ads_mobile_sdk.sa callback = (ads_mobile_sdk.sa) secondary;
                Context context1 = (Context) tertiary;
                ThreadChecks.check();

                // With callbackInit enabled, initialisation is handed to SdkCore with the callback
                // wrapped in a MultiTaskHandler of selector 22. Otherwise the optional user-agent
                // fetch runs here and a RunnableTask of selector 5 is posted to the main looper.
                if (FeatureFlags.callbackInit.isEnabled()) {
                    SdkCore.INSTANCE.initializeAsync(options, new MultiTaskHandler(callback, (byte) 22));
                } else {
                    if (options.fetchUserAgent) {
                        // The returned user-agent string is discarded.
                        WebSettings.getDefaultUserAgent(context1.getApplicationContext());
                    }

                    // report back on the main thread
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(new RunnableTask(callback, (byte) 5));
                }

                return;
            }
            case 12: {
                InitOptions options1 = (InitOptions) primary;
                InitListener listener = (InitListener) secondary;
                Context context2 = (Context) tertiary;
                ThreadChecks.check();

                // directInit is checked before callbackInit, so when both are enabled the listener
                // goes straight to SdkCore.initialize. Only when neither is enabled do the
                // user-agent fetch and the posted RunnableTask of selector 6 run.
                if (FeatureFlags.directInit.isEnabled()) {
                    SdkCore.INSTANCE.initialize(options1, listener);
                } else if (FeatureFlags.callbackInit.isEnabled()) {
                    SdkCore.INSTANCE.initializeAsync(options1, new MultiTaskHandler(listener, (byte) 23));
                } else {
                    if (options1.fetchUserAgent) {
                        WebSettings.getDefaultUserAgent(context2.getApplicationContext());
                    }

                    // report back on the main thread
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(new RunnableTask(listener, (byte) 6));
                }

                return;
            }
            case 13: {
                WeakReference<Activity> oldActivityRef = (WeakReference<Activity>) primary;
                ActivityExceptionConsumer onActivityFoundListener = (ActivityExceptionConsumer) secondary;
                RuntimeException runtimeExceptionTmp = (RuntimeException) tertiary;

                // The reference may already be cleared, so the referent can be null. The listener
                // is called only when SharedUtils.isActivityAlive accepts that activity.
                Activity oldActivity = oldActivityRef.get();
               if (SharedUtils.isActivityAlive(oldActivity)) {
                    onActivityFoundListener.accept(oldActivity, runtimeExceptionTmp);
               }


                return;
            }
            case 14: {
                WorkStarter starter = (WorkStarter) primary;
                DelegateHolder delegateHolder = (DelegateHolder) secondary;
                WorkContext workContext6 = (WorkContext) starter.workContext;
                workContext6.getClass();
                PurchaseUpdate workId = delegateHolder.delegate;
                String workSpecId = workId.id;
                ArrayList list = new ArrayList();
                WorkDatabase workDatabase6 = workContext6.database;
                // The work spec is loaded inside a database transaction by a BillingTask of
                // selector 3, which also receives the list that is later handed to the factory as
                // its items.
                WorkSpecRecord workSpec = (WorkSpecRecord) workDatabase6.runInTransaction(new BillingTask(workContext6, list, workSpecId, (byte) 3));
                // If there is no spec, an ActionRunnable of selector 25 is queued on the task
                // executor and nothing is started or registered.
                if (workSpec == null) {
                    androidx.work.Logger logger2 = androidx.work.Logger.get();
                    workId.toString();
                    logger2.getClass();
                    ((WorkExecutor) workContext6.taskConfig.executor).execute(new ActionRunnable(workContext6, workId, (byte) 25));
                } else {
                    // The lock is held from the running check through registration, so two start
                    // requests for the same id cannot both register a worker. The inner
                    // synchronized block takes the same lock again, which Java monitors allow.
                    synchronized (workContext6.lock) {
                        boolean running;
                        synchronized (workContext6.lock) {
                            running = workContext6.findWorker(workSpecId) != null;
                        }
                        if (running) {
                            // already running: only join it when the generation matches
                            Set set = (Set) workContext6.startRequests.get(workSpecId);
                            // The generation of the first stored request is compared with the new
                            // one. For example, if a worker runs generation 2, a generation 2
                            // request joins its set and returns without a second worker, while a
                            // generation 3 request queues the selector 25 ActionRunnable instead.
                            if (((DelegateHolder) set.iterator().next()).delegate.generation == workId.generation) {
                                set.add(delegateHolder);
                                androidx.work.Logger logger4 = androidx.work.Logger.get();
                                workId.toString();
                                logger4.getClass();
                            } else {
                                ((WorkExecutor) workContext6.taskConfig.executor).execute(new ActionRunnable(workContext6, workId, (byte) 25));
                            }
                            return;
                        }
                        // If no worker is running but the stored spec's generation differs from
                        // the request's, the same ActionRunnable is queued and nothing starts.
                        if (workSpec.generation != workId.generation) {
                            ((WorkExecutor) workContext6.taskConfig.executor).execute(new ActionRunnable(workContext6, workId, (byte) 25));
                            return;
                        }
                        Context context8 = workContext6.appContext;
                        WorkSettings configuration = workContext6.config;
                        WorkSettings taskConfig = workContext6.taskConfig;
                        WorkDatabase workDatabase7 = workContext6.database;
                        context8.getClass();
                        workContext6.getClass();
                        // The factory receives the settings, database, spec, item list and
                        // application context before the WorkRunner is built from it.
                        ViewModelFactory viewModelFactory = new ViewModelFactory();
                        viewModelFactory.config = configuration;
                        viewModelFactory.taskConfig = taskConfig;
                        viewModelFactory.workContext = workContext6;
                        viewModelFactory.database = workDatabase7;
                        viewModelFactory.spec = workSpec;
                        viewModelFactory.items = list;
                        Context applicationContext = context8.getApplicationContext();
                        applicationContext.getClass();
                        viewModelFactory.appContext = applicationContext;

                        WorkRunner worker6 = new WorkRunner(viewModelFactory);
                        ContextElement dispatcher = (ContextElement) worker6.runtimeConfig.dispatcher;
                        JobHandle job = ListUtils.newJob();
                        dispatcher.getClass();
                        // The runner's dispatcher is combined with a fresh job. The work block is
                        // launched as a future in that context with the DEFAULT start mode.
                        MergedContext coroutineContext3 = ContextOps.combine(dispatcher, job);
                        WorkBlock workBlock = new WorkBlock(worker6, null, (byte) 1);
                        CoroutineStart startMode = CoroutineStart.DEFAULT;
                        coroutineContext3.getClass();
                        SwitchingFuture future = SnapshotLock.launchFuture(new MergedTask(coroutineContext3, startMode, workBlock, (byte) 2));
                        // The case 9 task built here removes this worker and notifies callbacks
                        // once the future completes, running on the task executor.
                        InitTask completionTask = new InitTask(workContext6, future, worker6, (byte) 9);
                        WorkExecutor workExecutor = (WorkExecutor) workContext6.taskConfig.executor;
                        ((CompletionFuture) future.delegate).addListener(completionTask, workExecutor);
                        // The worker and a one-element request set are registered while the lock
                        // is still held. Case 9 takes the same lock, so even a future that
                        // finishes at once cannot run its removal before the registration is in
                        // place.
                        workContext6.workers.put(workSpecId, worker6);
                        HashSet hashSet3 = new HashSet();
                        hashSet3.add(delegateHolder);
                        workContext6.startRequests.put(workSpecId, hashSet3);
                    }
                    androidx.work.Logger logger3 = androidx.work.Logger.get();
                    workId.toString();
                    logger3.getClass();
                }

                return;
            }
            case 15: {
                AtomicBoolean atomicBoolean1 = (AtomicBoolean) primary;
                ErrorListener errorListener1 = (ErrorListener) secondary;
                Function0 producer = (Function0) tertiary;
                // Same pattern as case 8, but the producer's return value is passed to onResult.
                if (!atomicBoolean1.get()){
                    try {
                        errorListener1.onResult(producer.invoke());
                    } catch (Throwable e) {
                        errorListener1.onError(e);
                    }
                }
                return;
            }
            case 16: {
                // Handles one finished run of a worker and writes into resultHolder whether the
                // worker ended up stopped.
                RunOutcome outcome = (RunOutcome) primary;
                BooleanHolder resultHolder = (BooleanHolder) secondary;
                WorkRunner worker6 = (WorkRunner) tertiary;


                boolean stopped = false;

                WorkSpecRecord workSpec6 = worker6.spec;
                if (outcome instanceof CompletedOutcome) {
                    WorkResult result = ((CompletedOutcome) outcome).result;
                    WorkSpecStore dao = worker6.specStore;
                    String workSpecId = worker6.specId;
                    // The state is read before the tag query of QueryCallback selector 7 runs for
                    // the same id.
                    WorkInfo.State state = dao.getState(workSpecId);

                    WorkTagStore tagDao = new WorkTagStore(worker6.db);
                    tagDao.getClass();
                    MacAddressUtils.runQuery(tagDao.database, false, true, new QueryCallback(workSpecId, (byte) 7));
                    // A null state skips all handling, and the holder then gets false.
                    if (state != null) {
                        if (state == WorkInfo.State.RUNNING) {
                            if (result instanceof SuccessResult) {
                                androidx.work.Logger.get().getClass();
                                // A successful recurring spec is rescheduled. A one-off spec is
                                // marked SUCCEEDED, its output is stored by an IndexedCallback of
                                // selector 29, and its dependents are checked.
                                if (workSpec6.isRecurring()) {
                                    worker6.reschedule();
                                } else {
                                    dao.setState(WorkInfo.State.SUCCEEDED, workSpecId);
                                    Data output = ((SuccessResult) result).output;
                                    output.getClass();
                                    MacAddressUtils.runQuery(dao.database, false, true, new IndexedCallback(output, workSpecId, (byte) 29));
                                    long currentTimeMillis = System.currentTimeMillis();

                                    // enqueue blocked dependents that are now unblocked
                                    DependencyStore dependencyStore = worker6.dependencyStore;
                                    for (String childId : (List<String>) dependencyStore.getDependents(workSpecId)) {
                                        // A dependent moves to ENQUEUED only if it is BLOCKED and
                                        // the QueryCallback selector 2 query returns true. All
                                        // dependents released in this pass share the same
                                        // timestamp and are recorded in enqueuedIds.
                                        if (dao.getState(childId) == WorkInfo.State.BLOCKED
                                                && (Boolean) MacAddressUtils.runQuery(dependencyStore.database, true, false, new QueryCallback(childId, (byte) 2))) {
                                            androidx.work.Logger.get().getClass();
                                            dao.setState(WorkInfo.State.ENQUEUED, childId);
                                            dao.setEnqueueTime(currentTimeMillis, childId);
                                            worker6.enqueuedIds.add(childId);
                                        }
                                    }
                                }
                            } else {
                                androidx.work.Logger.get().getClass();

                                // A non-success result is treated like a failure: recurring specs
                                // are rescheduled and others are finished with that result.
                                if (workSpec6.isRecurring()) {
                                    worker6.reschedule();
                                } else {
                                    worker6.finish(result);
                                }
                            }
                        } else if (!state.isFinished()) {
                            worker6.interrupt(-512);
                            stopped = true;
                        }
                    }
                    resultHolder.value = stopped;
                } else if (outcome instanceof FailedOutcome) {
                    // A failed outcome always becomes a fresh FailureResult, and the holder is set
                    // to false whether the spec is rescheduled or finished.
                    FailureResult failure = new FailureResult();
                    androidx.work.Logger.get().getClass();

                    if (workSpec6.isRecurring()) {
                        worker6.reschedule();
                    } else {
                        worker6.finish(failure);
                    }
                    resultHolder.value = false;
                } else if (outcome instanceof StoppedOutcome) {
                    // The holder receives whatever stop returns for the outcome's own reason.
                    resultHolder.value = worker6.stop(((StoppedOutcome) outcome).reason);
                } else if (outcome instanceof CancelledOutcome) {
                    // If a stop was requested, the holder gets the result of stop(-256). Otherwise
                    // the run is handled as a failure and the holder stays false.
                    boolean success = ((CancelledOutcome) outcome).stopRequested;
                    if (success){
                        stopped = worker6.stop(-256);
                    } else {
                        FailureResult failure = new FailureResult();
                        androidx.work.Logger.get().getClass();
                        if (workSpec6.isRecurring()) {
                            worker6.reschedule();
                        } else {
                            worker6.finish(failure);
                        }
                    }
                    resultHolder.value =  stopped;
                } else {
                    // Any other RunOutcome subtype ends the task with this exception.
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
            case 17: {
                ads_mobile_sdk.on3 handler = (ads_mobile_sdk.on3) primary;
                ads_mobile_sdk.pw1 gestureTracker = (ads_mobile_sdk.pw1) secondary;
                MotionEvent motionEvent = (MotionEvent) tertiary;

                // The event is recycled in finally on every path, so it must not be used after
                // this task runs. Only r84 is caught and passed on with code 15004; other
                // throwables propagate after recycling.
                try {
                    gestureTracker.a(motionEvent);
                } catch (ads_mobile_sdk.r84 e) {
                    handler.d.a.a(15004, -1L, e, null);
                } finally {
                    motionEvent.recycle();
                }

                return;
            }
            case 18: {
                ads_mobile_sdk.sn3 signalSource = (ads_mobile_sdk.sn3) primary;
                HashMap map = (HashMap) secondary;
                Context context2 = (Context) tertiary;


                ads_mobile_sdk.ov3 populators = signalSource.g;
                populators.getClass();
                // The populators fill a fresh map, which is then copied into the given map. a_3
                // runs next, and the "f" and "ctx" entries are written last, so they replace any
                // earlier values under those keys.
                HashMap hashMap = new HashMap();
                for (MapPopulator mapPopulator : (Set<MapPopulator>) populators.a) {
                    mapPopulator.populate(hashMap);
                }
                map.putAll(hashMap);

                signalSource.a_3(map);
                map.put("f", "q");
                map.put("ctx", context2);

                return;
            }
            case 19: {
                BillingFlowWithListener billingFlowWithListener = (BillingFlowWithListener) primary;
                ConfigHolder configHolder = (ConfigHolder) secondary;
                BillingResponseHandler billingResponseHandler = (BillingResponseHandler) tertiary;

                // Forwards the stored config and response handler unchanged to launchWithConfig.
                billingFlowWithListener.launchWithConfig(configHolder, billingResponseHandler);
                return;
            }
            default: {
                // Reached by any selector outside 0 to 19; it forwards the consume request and
                // listener.
                BillingFlowWithListener billingFlowWithListener2 = (BillingFlowWithListener) primary;
                ConsumeParams consumeRequest = (ConsumeParams) secondary;
                ConsumeListener consumeListener = (ConsumeListener) tertiary;

                billingFlowWithListener2.consume(consumeRequest, consumeListener);
                return;
            }
        }


    }
}
