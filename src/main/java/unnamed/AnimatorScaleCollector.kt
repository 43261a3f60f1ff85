package unnamed

import ads_mobile_sdk.a21
import ads_mobile_sdk.a31
import ads_mobile_sdk.a53
import ads_mobile_sdk.f21
import ads_mobile_sdk.jd3
import ads_mobile_sdk.mc
import ads_mobile_sdk.n41
import ads_mobile_sdk.p24
import ads_mobile_sdk.p83
import ads_mobile_sdk.pu2
import ads_mobile_sdk.s24
import ads_mobile_sdk.sa
import ads_mobile_sdk.sy2
import ads_mobile_sdk.uq1
import ads_mobile_sdk.vs2
import ads_mobile_sdk.w31
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] in a read-only snapshot that records every state object it reads and emits the result.
 * Whenever an applied snapshot changes one of the recorded objects, [block] runs again and its result
 * is emitted if it differs from the last emitted value.
 *
 * @property block The computation whose result is observed.
 */
class SnapshotValueCollector<T>(private val block: () -> T) {
    /**
     * Emits the current value of [block] to [collector] and then every changed value; never returns normally.
     * The apply observer is always disposed when collection ends.
     *
     * @param collector The FlowCollector to emit the values to.
     */
    suspend fun collectValues(collector: FlowCollector<T>): Nothing {
        val readSet = MutableScatterSet<Any>()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        // Unbounded so the apply observer's trySend never fails or suspends; change sets queue
        // here until the loop takes them.
        val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
        // Registered before the first run so changes applied between that run and the first
        // receive are still seen.
        val observerHandle = Snapshot.registerApplyObserver { changed, _ ->
            appliedChanges.trySend(changed)
        }
        try {
            val firstSnapshot = Snapshot.takeSnapshot(readObserver)
            // The snapshot is disposed in finally, so a throwing block does not leave it open.
            var lastValue = try {
                firstSnapshot.enter(block)
            } finally {
                firstSnapshot.dispose()
            }
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changes = appliedChanges.receive()
                // Drain every pending change set and check whether any of them touches a recorded read.
                while (true) {
                    // Once found is true the scan is skipped, but the loop still drains the rest,
                    // so one burst of applies causes at most one re-run.
                    found = found || readSet.any { it in changes }
                    changes = appliedChanges.tryReceive().getOrNull() ?: break
                }
                if (found) {
                    // Cleared before the re-run so only objects read by the newest run can trigger
                    // the next one.
                    readSet.clear()
                    val snapshot = Snapshot.takeSnapshot(readObserver)
                    val newValue = try {
                        snapshot.enter(block)
                    } finally {
                        snapshot.dispose()
                    }
                    // Compared with equals; an equal result is not emitted.
                    if (newValue != lastValue) {
                        collector.emit(newValue)
                        lastValue = newValue
                    }
                }
            }
        } finally {
            observerHandle.dispose()
        }
    }
}

/**
 * Emits the system animator duration scale each time a change notification arrives on [holder].
 *
 * @property resolver The ContentResolver to register the ContentObserver with.
 * @property uri The URI for the settings property being observed.
 * @property observer The ContentObserver to register for changes.
 * @property holder The channel that delivers a notification for every observed change.
 * @property context The Android context used to query system settings.
 */
class AnimatorScaleCollector(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: CursorChangeObserver,
    private val holder: ReceiveChannel<*>,
    private val context: Context
) {
    /**
     * Waits for change notifications and reads the system animator duration setting, emitting it to the provided [collector].
     * Ensures the ContentObserver is always unregistered upon completion or cancellation.
     *
     * @param collector The FlowCollector to emit the latest animator scale values to.
     */
    suspend fun collectScale(collector: FlowCollector<Float>) {
        // Registered before the loop so a change that arrives before the first receive is not
        // missed; nothing is emitted until the first notification.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Ends only when holder is closed; cancellation also leaves through finally, which
            // unregisters the observer.
            for (ignored in holder) {
                // Falls back to 1f when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

/**
 * Runs a play prewarm for [id] on [manager] inside a trace span while holding the manager's lock.
 *
 * @property manager The prewarm state holder.
 * @property id The value added to the prewarm request when it is not empty.
 */
class PlayPrewarmTask(private val manager: vs2, private val id: String) {
    suspend fun run() {
        val tracer = manager.e
        val name = w31.CUI_NAME_PLAY_PREWARM
        val options = s24(a53(), uq1(), p83(0, null, false, 255), mc())
        // Join the active trace when there is one, otherwise start a new one.
        val span = if (p24.b().a != null) {
            p24.a(name, emptyMap(), true)
        } else {
            jd3.a(tracer, name, emptyMap(), options)
        }
        span.use {
            try {
                // Holding the lock means the client is created once and h, g and i are updated
                // together.
                manager.f.withLock {
                    var client = manager.h
                    if (client == null) {
                        val context = manager.d.a
                        // Uses the context itself when applicationContext is null.
                        client = sa(sy2(context.applicationContext ?: context), 23)
                        manager.h = client
                    }
                    manager.g = SystemClock.elapsedRealtime()
                    val builder = pu2()
                    // An empty id adds nothing to the request.
                    if (id.length > 0) {
                        builder.a.add(id)
                    }
                    client.a(pu2(builder))
                    // The previous follow-up is cancelled before its replacement is stored.
                    manager.i?.cancel(null)
                    manager.i = manager.a.launch(block = PrewarmFollowUp(manager, null, 7))
                }
            } catch (e: Throwable) {
                // span.b sees every error; a SilentException is then rethrown unchanged.
                span.b(e)
                if (e is SilentException) {
                    throw e
                }
                // span.a is skipped for StatusException and CancellationException.
                if (e !is StatusException && e !is CancellationException) {
                    span.a(e)
                }
                // StatusException becomes n41, CancellationException becomes a21, a31 passes
                // through, and anything else becomes f21.
                if (e is StatusException) {
                    throw n41(e)
                }
                if (e is CancellationException) {
                    throw a21(e)
                }
                if (e is a31) {
                    throw e
                }
                throw f21(e)
            }
        }
    }
}
