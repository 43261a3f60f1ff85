/*
 * No-argument callback whose behavior depends on the kind byte, with target holding the single
 * captured object that each case casts to its own type. The cases cover building SQLite open
 * helpers, probing for the window extensions API, flushing observer change sets and enqueueing a
 * work chain inside a database transaction. Others pack integers into one number, clear pending
 * actions with redraw requests, and finish an activity. Every Throwable, checked ones included,
 * leaves invoke() unchanged through rethrowUnchecked, so callers see the original exception rather
 * than a wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.ViewParent;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class LambdaTask implements Thunk {

    public final byte kind;
    public final Object target;

    public LambdaTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The long argument is ignored; this constructor always selects kind 0.
     */
    public LambdaTask(TaskSource source, long j) {
        this.kind = 0;
        this.target = source;
    }

    @Override
    public final Object invoke() {
        try {
            // i later serves as the cycle flag in kind 22 (1 means a cycle was found), and z is
            // kind 8's result.
            int i = 1;
            boolean z = false;
            switch (this.kind) {
                case 0:
                    TaskSourceImpl sourceImpl = (TaskSourceImpl) ((TaskSource) this.target);
                    throw null;
                case 1:
                    return (Payload) this.target;
                case 2:
                    OpenHelperConfig config = (OpenHelperConfig) this.target;
                    Context context = config.context;
                    String name = config.name;
                    // With both a name and the no-backup option, the file is placed by absolute
                    // path in the context's no-backup files directory. Otherwise config.name is
                    // passed exactly as given, null included.
                    if (name != null && config.useNoBackupDirectory) {
                        SQLiteOpenHelper helper = new OpenHelperImpl(context, new File(Objects.requireNonNull(context.getNoBackupFilesDir()), name).getAbsolutePath(), new TaggedHolder((byte) 12), config.callback, config.allowDataLossOnRecovery);
                        // Both branches apply the same write-ahead logging setting and the same
                        // callback and data-loss options from config.
                        helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                        return helper;
                    }
                    SQLiteOpenHelper helper2 = new OpenHelperImpl(context, config.name, new TaggedHolder((byte) 12), config.callback, config.allowDataLossOnRecovery);
                    helper2.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper2;
                case 3:
                    return AnimationRunner.wrap(((ConfigProvider) this.target).current());
                case 4:
                    TrackedDatabase database = ((InvalidationTrackerHelper) this.target).database;
                    // Yields false only when the database is open and not inside a transaction; a
                    // closed database or an active transaction gives true.
                    if (database.isOpen()) {
                        if (!database.inTransaction()) {
                            return false;
                        }
                    }
                    return true;
                case 5:
                    return ((StateOwner) this.target).state().value;
                case 6:
                    RequestHolder requestHolder = (RequestHolder) this.target;
                    return (ReceivedItem) ChannelResults.valueOrNull(requestHolder.tryReceive_PtdJZtk());
                case 7:
                    SessionSource sessionSource = (SessionSource) this.target;
                    return new SessionHolder(sessionSource);
                case 8:
                    ExtensionsLoader loader = (ExtensionsLoader) this.target;
                    ClassLoader classLoader = loader.classLoader;
                    // If either class is missing, the loading exception escapes through the catch
                    // below instead of producing false. True needs getWindowExtensions to return
                    // exactly the WindowExtensions class and to be public.
                    Class<?> loadClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method method = loadClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> loadClass2 = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    if (method.getReturnType().equals(loadClass2)) {
                        int modifiers = method.getModifiers();
                        if (Modifier.isPublic(modifiers)) {
                            z = true;
                        }
                    }
                    return Boolean.valueOf(z);
                case 9:
                    LazyEntry entry = (LazyEntry) this.target;
                    EntryFactory factory = entry.factory;
                    Object obj = entry.value;
                    // The factory runs only once value is set; a null value fails with "Value
                    // should be initialized".
                    if (obj != null) {
                        return factory.create(entry, obj);
                    }
                    Failures.fail("Value should be initialized");
                    return null;
                case 10:
                    AnimatedValue animatedValue = ((StateSaverHost) this.target).animatedValue;
                    if (animatedValue == null) {
                        return null;
                    }
                    // The animated value saves into a fresh empty bundle, and null is returned
                    // instead of an empty bundle when nothing was written.
                    Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
                    animatedValue.saveInto(bundle);
                    if (bundle.isEmpty()) {
                        return null;
                    }
                    return bundle;
                case 11:
                    return Resolvers.resolve((ResolvableSpec) this.target);
                case 12:
                    ScopedNode scopedNode = (ScopedNodeImpl) this.target;
                    // The callback is posted to the node's own scope rather than run inside this
                    // call.
                    scopedNode.scope().post(new NodeCallback(scopedNode, (byte) 0));
                    return UnitValue.INSTANCE;
                case 13:
                    BoundsNode boundsNode = (BoundsNode) this.target;
                    // rect mirrors the current rect local edge for edge, and becomes null whenever
                    // the local is null.
                    LocalRect localRect = (LocalRect) AnimationRunner.currentValueOf(boundsNode, NodeLocals.RECT);
                    boundsNode.localRect = localRect;
                    RectValue rectValue = null;
                    if (localRect != null) {
                        rectValue = new RectValue(localRect.left, localRect.top, localRect.right, localRect.bottom);
                    }
                    boundsNode.rect = rectValue;
                    return UnitValue.INSTANCE;
                case 14:
                    TimerNode timerNode = (TimerNode) this.target;
                    TimedTransition transition = timerNode.transition;
                    // Without a transition the duration resets to 0 rather than keeping its old
                    // value.
                    timerNode.duration = transition != null ? ((Number) transition.durationState.getValue()).longValue() : 0L;
                    return UnitValue.INSTANCE;
                case 15:
                    return (ViewParent) this.target;
                case 16:
                    OffsetState offsetState = ((PositionNode) this.target).offsetState;
                    if (((PackedOffset) offsetState.getValue()).packed != 9205357640488583168L
                            && !PackedOffset.isFinite(((PackedOffset) offsetState.getValue()).packed)) {
                        long packed = ((PackedOffset) offsetState.getValue()).packed;
                        throw null;
                    }
                    return null;
                case 17:
                    ObserverRegistry registry = (ObserverRegistry) this.target;
                    // The loop repeats, taking the lock again each time, while the registry
                    // reports pending work. Java monitors are reentrant, so the busy flag is what
                    // stops a nested call on this thread, for example from onChanged, from walking
                    // the observers again. The finally clears busy even if a callback throws.
                    do {
                        synchronized (registry.lock) {
                            if (!registry.busy) {
                                registry.busy = true;
                                try {
                                    ObjectVector observers = registry.observers;
                                    Object[] items = observers.items;
                                    int size = observers.size;
                                    for (int i4 = 0; i4 < size; i4++) {
                                        ObservedScope scope = (ObservedScope) items[i4];
                                        HashedObjectSet changed = scope.changedSet;
                                        ComponentFactory onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Metadata words are read as groups of eight one-byte
                                        // slots, and scanning covers word indexes 0 up to
                                        // metadata.length - 2.
                                        int length = metadata.length - 2;
                                        if (length >= 0) {
                                            int i6 = 0;
                                            while (true) {
                                                long j = metadata[i6];
                                                // A metadata byte below 0x80 marks an occupied slot.
                                                if (((~j) << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // For every earlier group, i6 - length is negative,
                                                    // so the shift gives 0 and i7 is 8. For the last
                                                    // group, ~0 >>> 31 is 1, so i7 is 7, only seven
                                                    // slots are read, and the loop then breaks.
                                                    int i7 = 8 - ((~(i6 - length)) >>> 31);
                                                    for (int i8 = 0; i8 < i7; i8++) {
                                                        if ((255 & j) < 128) {
                                                            // The element index is group * 8 + byte position;
                                                            // for example, group 2, byte 3 is element 19.
                                                            onChanged.invoke(elements[(i6 << 3) + i8]);
                                                        }
                                                        j >>= 8;
                                                    }
                                                    if (i7 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i6 == length) {
                                                    break;
                                                }
                                                i6++;
                                            }
                                        }
                                        // Each scope's set is cleared after onChanged has seen all
                                        // its entries, so no change is delivered twice.
                                        changed.clear();
                                    }
                                } finally {
                                    registry.busy = false;
                                }
                            }
                        }
                    } while (registry.hasPending());
                    return UnitValue.INSTANCE;
                case 18:
                    ClickableNode clickableNode = (ClickableNode) this.target;
                    // With the pending action cleared, draw, measure and semantics are all
                    // invalidated so the node is rebuilt, and the result is true; kind 20 does the
                    // same for toggleable nodes.
                    clickableNode.pendingAction = null;
                    NodeOps.invalidateDraw(clickableNode);
                    AnimationRunner.invalidateMeasure(clickableNode);
                    ComposeTypes.invalidateSemantics(clickableNode);
                    return Boolean.TRUE;
                case 19:
                    IntPair pair = (IntPair) this.target;
                    // first fills the high 32 bits and second the low 32. The mask stops a
                    // negative second from sign-extending over first; for example, first 1 and
                    // second -1 give 0x00000001FFFFFFFF.
                    long packedPair = (long) pair.first << 32 | pair.second & 0xffffffffL;
                    return new PackedIntPair(packedPair);
                case 20:
                    ToggleableNode toggleableNode = (ToggleableNode) this.target;
                    toggleableNode.pendingAction = null;
                    NodeOps.invalidateDraw(toggleableNode);
                    AnimationRunner.invalidateMeasure(toggleableNode);
                    ComposeTypes.invalidateSemantics(toggleableNode);
                    return Boolean.TRUE;
                case 21:
                    VersionTriple version = (VersionTriple) this.target;
                    // Produces major << 64 | minor << 32 | patch; for example, 1.2.3 gives 2^64 +
                    // 2 * 2^32 + 3. With minor and patch in 0 to 2^32 - 1, numeric order matches
                    // version order.
                    return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
                case 22:
                    WorkChain chain = (WorkChain) this.target;
                    int token = WorkEnqueuer.initToken;
                    WorkManagerCore manager = chain.manager;
                    // Any of the chain's ids found among its prerequisites ends the loop with i
                    // still 1, which throws the cycle error. Only running out of ids sets i to 0.
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(chain.ids);
                    HashSet prerequisites = WorkChain.prerequisitesOf(chain);
                    Iterator it = hashSet.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            hashSet.removeAll(chain.ids);
                            i = 0;
                            break;
                        }
                        if (prerequisites.contains((String) it.next())) {
                            break;
                        }
                    }
                    if (i != 0) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                    }
                    Dispatcher2 dispatcher2 = manager.configuration;
                    WorkDatabase workDatabase = manager.database;
                    // The limit check and the insert share one transaction. endTransaction rolls
                    // back unless setTransactionSuccessful was reached, so a throwing check leaves
                    // nothing written.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        TextUtils2.checkLimits(workDatabase, dispatcher2, chain);
                        needsScheduling = WorkEnqueuer.addToDatabase(chain);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs only after the transaction ends, and only when addToDatabase
                    // reports that it is needed.
                    if (needsScheduling) {
                        WorkSchedulers.schedule(dispatcher2, workDatabase, manager.schedulers);
                    }
                    return UnitValue.INSTANCE;
                case 23:
                    return ((Worker) this.target).a();
                default:
                    Activity activity = (Activity) this.target;
                    // A null activity is skipped; the result is unit either way.
                    if (activity != null) {
                        activity.finish();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only lets this statement end the method
            // under the language's flow rules.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows checked exceptions from invoke() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
