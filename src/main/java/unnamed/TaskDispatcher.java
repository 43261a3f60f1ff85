/*
 * Bundles two captured objects with a kind byte and serves several callback interfaces, each
 * method casting first and second to the types it needs. The work covers event-store database
 * jobs, removing a finished task entry, choosing a crypto primitive class, polling an animation
 * for its end, showing a consent form, and starting sandbox or executor work behind a future. Only
 * get2 and start branch on kind. The other methods ignore it, so the constructor's objects must
 * match the method that is later called, or its casts throw ClassCastException.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import ads_mobile_sdk.pk3;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.RootApp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskDispatcher implements CompleteListener, DatabaseFunction, CompletionCheck, UiAction, ValueSupplier2, FutureResolver {
    /**
     * Chooses the branch in get2 and start and is not read anywhere else.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 9 treats second as event ids and deletes those rows from events. Any other kind treats
     * second as a map from log source to an Integer count and records each count as dropped with
     * reason INVALID_PAYLOD.
     */
    @Override
    public final Object get2() {
        byte kind = this.kind;
        Object value = this.second;
        ComponentHolder holder = (ComponentHolder) this.first;
        switch (kind) {
            case 9: {
                Iterable iterable = (Iterable) value;
                EventStore eventStore = (EventStore) holder.eventStore;
                // The DELETE runs only when at least one id is present; an empty iterable returns
                // null without touching the database.
                if (iterable.iterator().hasNext()) {
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(iterable))).execute();
                }
                return null;
            }
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) value).entrySet()) {
                    EventStore metricsStore = (EventStore) holder.metricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String logSource = (String) entry.getKey();
                    metricsStore.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, logSource);
                }
                return null;
        }
    }

    /**
     * Removes the entry from owner.e while holding the monitor of owner.f, so the removal cannot
     * interleave with other code that locks the same object.
     */
    @Override
    public final void onComplete(CompletedTask completedTask) {
        pk3 owner = (pk3) this.first;
        TaskEntry entry = (TaskEntry) this.second;
        synchronized (owner.f) {
            owner.e.remove(entry);
        }
    }

    /**
     * Loads a batch of up to loadBatchSize events. It takes those for the given context first,
     * then the same backend's events at each other priority while room is left. Finally it merges
     * rows from event_metadata into every event that has any. The returned list may be shorter
     * than the batch size.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        EventContext context = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        StoreConfig config = store.config;
        ArrayList events = store.loadEvents(database, context, config.loadBatchSize);
        // fill the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            if (priority != context.priority) {
                // Room left is the batch size minus what is already loaded; for example, 100 minus
                // 60 asks the next priority for 40. At zero or below, the loop stops.
                int remaining = config.loadBatchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                DeviceCreator builder = EventContext.builder();
                builder.setBackendName(context.backendName);
                if (priority == null) {
                    ErrorReporter.reportNull("Null priority");
                    return null;
                }
                builder.priority = priority;
                // Extras are copied from the original context, so only the priority differs.
                builder.extras = context.extras;
                events.addAll(store.loadEvents(database, builder.build(), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds the selection as a comma-joined id list with no comma after the last id; for
        // example, ids 4 and 7 give event_id IN (4,7).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The finally block releases the cursor even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set metadata = (Set) map.get(eventId);
                // Rows are grouped by event id, and the set is created the first time an id
                // appears.
                if (metadata == null) {
                    metadata = new HashSet();
                    map.put(eventId, metadata);
                }
                metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Each event with metadata is swapped in place for a copy rebuilt with those entries,
        // keeping list order and ids. Events without rows stay as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            long id = event.id;
            if (map.containsKey(id)) {
                EventRecordBuilder recordBuilder = event.record.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) map.get(id)) {
                    recordBuilder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new PersistedEvent(id, event.context, recordBuilder.build()));
            }
        }
        return events;
    }

    /**
     * Chooses the primitive class from the variant type: 0 AEAD, 1 deterministic, 2 MAC, 3
     * signing, and any other value verifying. The registry then builds that primitive from the
     * lock's key serialization and may throw GeneralSecurityException.
     */
    public final Object createPrimitive(SmartLock smartLock) throws GeneralSecurityException {
        PrimitiveRegistry registry = (PrimitiveRegistry) this.first;
        KeyVariant variant = (KeyVariant) this.second;
        KeySerialization serialization = smartLock.serialization;
        Class primitiveClass;
        switch (variant.type) {
            case 0:
                primitiveClass = AeadPrimitive.class;
                break;
            case 1:
                primitiveClass = DeterministicPrimitive.class;
                break;
            case 2:
                primitiveClass = MacPrimitive.class;
                break;
            case 3:
                primitiveClass = SignPrimitive.class;
                break;
            default:
                primitiveClass = VerifyPrimitive.class;
                break;
        }
        return registry.getPrimitive(serialization, primitiveClass);
    }

    /**
     * After a true result, the cached flag short-circuits later polls. Otherwise the state is
     * updated and the window start is re-resolved against the clock and stored back. The answer is
     * whether the state is inactive at start plus length, and that answer is also cached.
     */
    @Override
    public final boolean isComplete() {
        AnimationState state = (AnimationState) this.first;
        TimeWindow window = (TimeWindow) this.second;
        boolean finished = state.finished;
        if (finished) {
            return finished;
        }
        state.update();
        long start = TimeWindow.resolve(state.clock, window.start);
        window.start = start;
        boolean done = !state.isActive(state.target, window.length + start);
        state.finished = done;
        return done;
    }

    @Override
    public final void showConsentForm() {
        AppCompatActivity activity = (AppCompatActivity) this.first;
        ConsentInfo consentInfo = (ConsentInfo) this.second;
        ActivityChecks.check(activity);
        ConsentInfo storedInfo = (ConsentInfo) ((DoubleCheckProvider) ComponentHolder.from(activity).consentInfoProvider).get();
        // Without stored state the status is taken as 0. That never equals 2, so this case always
        // goes to the branch below.
        int storedStatus = !storedInfo.hasStoredState() ? 0 : storedInfo.storage.preferences.getInt("consent_status", 0);
        // A stored status of 2 with a loaded form skips ahead to presenting it through
        // FormPresenter. In any other case, a live status of 3 shows the form directly, and any
        // other status shows the form_not_available message.
        if (storedStatus != 2 || consentInfo.formLoader.currentForm.get() == null) {
            if (consentInfo.getConsentStatus() == 3) {
                // If the activity is no longer alive, nothing is shown and no tracking starts.
                if (SharedUtils.isActivityAlive(activity)) {
                    // Tracking starts before the form is shown. If showForm throws a
                    // RuntimeException, the tracking task runs at once instead of waiting for the
                    // dismiss listener.
                    TaskRunnable4 task = ((RootApp) activity.getApplicationContext()).usageTracker.startTracking(activity);
                    try {
                        ToastUtils.showForm(activity, new FormDismissListener(task, activity, (byte) 0));
                        return;
                    } catch (RuntimeException unused) {
                        task.run();
                        return;
                    }
                }
                return;
            }
            ToastUtils.showMessage(activity, R.string.form_not_available);
            return;
        }
        OpenFormListener openFormListener = new OpenFormListener(activity);
        ConsentCallback onConsentFormDismissedListener = new ConsentCallback((byte) 9);
        ComponentHolder holder = ComponentHolder.from(activity);
        // remember when the form was requested
        ((Queue) ((RequestLog) ((DoubleCheckProvider) holder.requestLogProvider).get()).timestamps.get()).add(System.currentTimeMillis());
        ((FormPresenter) ((DoubleCheckProvider) holder.formPresenterProvider).get()).show(openFormListener, onConsentFormDismissedListener, false);
    }

    public TaskDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Starts asynchronous work that completes the given listener and returns a label for it. Kinds
     * 1 and 2 send JavaScript to an isolate, kind 3 binds the sandbox service, and kind 4 or any
     * other value queues work on an executor.
     */
    @Override
    public final Object start(ErrorListener errorListener) {
        switch (this.kind) {
            case 1: {
                IsolateState state = (IsolateState) this.first;
                String code = (String) this.second;
                EvaluationCallback callback = new EvaluationCallback(state, errorListener);
                try {
                    // lets the remote exceptions of the binder call be caught
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    ((IsolateBinderProxy) (IsolateBinder) state.binder).evaluateJavascript(code, callback);
                    // The listener joins the pending set, under the state's lock, only after the
                    // binder call has returned normally.
                    synchronized (state.lock) {
                        ((Set) state.pendingCompleters).add(errorListener);
                    }
                } catch (DeadObjectException e) {
                    // A dead binder fails only this listener, using the state's failure exception.
                    // Other remote or runtime errors also go through handleBinderFailure but are
                    // rethrown, with RemoteException wrapped in RuntimeException.
                    errorListener.setException(state.handleBinderFailure().toException());
                } catch (RemoteException | RuntimeException e) {
                    state.handleBinderFailure();
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                break;
            }
            case 2: {
                IsolateState state = (IsolateState) this.first;
                byte[] code = (byte[]) this.second;
                FdEvaluationCallback callback = new FdEvaluationCallback(state, errorListener);
                try {
                    Executor threadPool = ((IsolateHandle) state.isolate).sandbox.threadPool;
                    // The source bytes reach the isolate through a pipe: a pool task writes them
                    // to the write end, and the binder call gets the read end as an
                    // AssetFileDescriptor whose length is the byte count.
                    ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor readSide = pipe[0];
                    ParcelFileDescriptor writeSide = pipe[1];
                    ParcelFileDescriptor.AutoCloseOutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide);
                    // the code is written into the pipe on the sandbox's thread pool
                    try {
                        threadPool.execute(new DispatchRunnable(code, stream, (byte) 29));
                    } catch (RejectedExecutionException e) {
                        try {
                            // Both ends are closed before rethrowing, so a rejected write does
                            // not keep either descriptor open.
                            stream.close();
                        } catch (IOException ignored) {
                        }
                        try {
                            readSide.close();
                        } catch (IOException ignored) {
                        }
                        throw e;
                    }
                    // Closing the AssetFileDescriptor after the call also closes the read end of
                    // the pipe.
                    try (AssetFileDescriptor descriptor = new AssetFileDescriptor(readSide, 0L, code.length)) {
                        try {
                            // lets the remote exceptions of the binder call be caught
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            ((IsolateBinderProxy) (IsolateBinder) state.binder).evaluateJavascriptWithFd(descriptor, callback);
                            synchronized (state.lock) {
                                ((Set) state.pendingCompleters).add(errorListener);
                            }
                        } catch (DeadObjectException e) {
                            errorListener.setException(state.handleBinderFailure().toException());
                        } catch (RemoteException | RuntimeException e) {
                            state.handleBinderFailure();
                            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                        }
                    }
                    break;
                } catch (IOException e) {
                    // Failures from creating the pipe or closing the descriptor surface as
                    // UncheckedIOException.
                    throw new UncheckedIOException(e);
                }
            }
            case 3: {
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                SandboxConnection connection = new SandboxConnection(context, errorListener);
                AtomicBoolean available = SandboxBinding.available;
                // The shared flag admits one binding at a time. Both handled failure paths below
                // set it back to true so a later attempt can bind.
                if (available.compareAndSet(true, false)) {
                    try {
                        // auto-create, external service
                        if (context.bindService(intent, connection, -2147483647)) {
                            Executor executor = ContextUtils.mainExecutor(context);
                            DispatchRunnable unbind = new DispatchRunnable(context, connection, (byte) 20);
                            // When the listener has a future, the runnable built from the context
                            // and connection is attached to it on the context's main executor;
                            // with no future, nothing is attached.
                            PendingFuture future = errorListener.future;
                            if (future != null) {
                                future.addListener(unbind, executor);
                            }
                        } else {
                            // A false result still unbinds the connection, then frees the flag and
                            // fails the listener with a message that includes the intent.
                            context.unbindService(connection);
                            available.set(true);
                            errorListener.setException(new RuntimeException("bindService() returned false " + intent));
                        }
                    } catch (SecurityException e) {
                        context.unbindService(connection);
                        available.set(true);
                        errorListener.setException(e);
                    }
                } else {
                    // A bind attempted while the flag is taken fails at once without calling into
                    // the service.
                    errorListener.setException(new IllegalStateException("Binding to already bound service"));
                }
                return "JavaScriptSandbox Future";
            }
            case 4: {
                Executor taskScheduler = (Executor) this.first;
                ForegroundWork input = (ForegroundWork) this.second;
                // The same AtomicBoolean goes both to the listener added on the future, which runs
                // through SameThreadExecutor, and to the task queued on the executor.
                AtomicBoolean mFutureCancelled = new AtomicBoolean(false);
                CancelFlagRunnable cancelRunnable = new CancelFlagRunnable(mFutureCancelled, (byte) 0);
                SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
                PendingFuture future = errorListener.future;
                if (future != null) {
                    future.addListener(cancelRunnable, directExecutor);
                }
                taskScheduler.execute(new TaskRunnable4(mFutureCancelled, errorListener, input, (byte) 8));
                return "setForegroundAsync";
            }
            // Mirrors kind 4 with a Function0 block and a different runnable kind, and returns
            // Unit instead of a label.
            default: {
                Executor taskScheduler2 = (Executor) this.first;
                Function0 block = (Function0) this.second;
                AtomicBoolean mFutureCancelled2 = new AtomicBoolean(false);
                CancelFlagRunnable cancelRunnable2 = new CancelFlagRunnable(mFutureCancelled2, (byte) 1);
                SameThreadExecutor directExecutor2 = SameThreadExecutor.INSTANCE;
                PendingFuture future2 = errorListener.future;
                if (future2 != null) {
                    future2.addListener(cancelRunnable2, directExecutor2);
                }
                taskScheduler2.execute(new TaskRunnable4(mFutureCancelled2, errorListener, block, (byte) 15));
                return Unit.INSTANCE;
            }
        }
        // Only kinds 1 and 2 reach this line, because their branches break out of the switch.
        return "evaluateJavascript Future";
    }
}
