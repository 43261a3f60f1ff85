/*
 * Routes Android network callbacks to one of several listener objects, with the reaction for each
 * callback chosen by the kind byte fixed at construction. Each override switches on kind and casts
 * target to the type that branch expects. It then updates that object directly, posts work to the
 * main thread, or launches a coroutine task stamped with a monotonic time. Most callbacks send an
 * unhandled kind to the superclass method, but onLost sends it to onAvailable(null). Kinds 1 and 5
 * keep state on the target and guard it with a lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import ads_mobile_sdk.CoroutineLauncher;
import ads_mobile_sdk.NetworkAvailableTask;
import ads_mobile_sdk.NetworkLostTask;
import ads_mobile_sdk.NetworkMonitor;
import org.chromium.net.NetworkChangeNotifierAutoDetect;

// One callback class serving several listeners; kind selects which target type is notified.
public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback
{
    public static final int DEFAULT_VALUE;
    public final byte kind;
    public final Object target;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    /**
     * kind picks the cast applied to target. 0 StateCallback, 1 NetworkStateTracker, 3
     * VpnStateListener, 4 NetworkMonitor, 5 ads_mobile_sdk.ae2, 6 NetworkChangeNotifierAutoDetect. A
     * mismatched target fails with ClassCastException on the first callback.
     */
    public NetworkCallbackDispatcher(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * A shortcut for kind 0, so that the callback's invoke receives availability and loss events.
     */
    public NetworkCallbackDispatcher(final StateCallback callback) {
        this.kind = 0;
        this.target = callback;
    }
    
    @Override
    public final void onAvailable(final Network network) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Kind 2 gives Action this dispatcher rather than target, with true here and false in
            // onLost, and posts it to the main handler so the action runs on the main thread.
            case 2: {
                final Action action = new Action(this, true);
                TextUtils2.mainHandler().post(action);
                return;
            }
            case 4: {
                final int base = DurationConstants.BASE;
                final NetworkMonitor monitor = (NetworkMonitor)target;
                // The timestamp comes from the boot-relative clock converted to a millisecond
                // duration, so it keeps counting through sleep and ignores wall-clock changes.
                final long timestamp = Cam16Matrices.toDuration(SystemClock.elapsedRealtime(), kotlin.time.DurationUnit.MILLISECONDS);
                // The work is launched in the monitor's own scope instead of running inline, so
                // the callback returns at once; capability changes and losses follow the same
                // pattern.
                CoroutineLauncher.launch(monitor.scope, null, new NetworkAvailableTask(monitor, timestamp, network, null), 3);
                return;
            }
            case 6: {
                final NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect)target;
                // The connection type is recomputed only while the detector is registered, so
                // callbacks that arrive after it unregisters have no effect.
                if (networkChangeNotifierAutoDetect.mRegistered) {
                    networkChangeNotifierAutoDetect.connectionTypeChanged();
                }
                return;
            }
            default: {
                super.onAvailable(network);
                return;
            }
        }
    }
    
    @Override
    public final void onBlockedStatusChanged(final Network network, final boolean blocked) {
        switch (this.kind) {
            case 1: {
                // Only the currently active network counts; a blocked-status change on any other
                // network is ignored.
                if (network.equals(((NetworkStateTracker)this.target).connectivityManager.getActiveNetwork())) {
                    LogSink.get();
                    final int marker = NetworkStateReader.MARKER;
                    final NetworkStateTracker tracker = (NetworkStateTracker)this.target;
                    final Object current = tracker.currentState;
                    // Falls back to reading a fresh state when the tracker has none cached yet.
                    final NetworkState state = (NetworkState)(current == null ? tracker.readState() : current);
                    synchronized (tracker.lock) {
                        // The flag is compared and stored under the tracker's lock, and an
                        // unchanged value returns early, so repeated reports of the same status
                        // publish nothing. The update itself is sent after the lock is released.
                        if (tracker.blocked == blocked) {
                            return;
                        }
                        tracker.blocked = blocked;
                    }
                    final StateTracker updater = tracker;
                    // Copies the other four fields from the earlier state and swaps in the new
                    // flag. For example, connected true, validated true and blocked false,
                    // followed by an event with blocked true, gives the same state with blocked
                    // true.
                    updater.updateValue(new NetworkState(state.connected, state.validated, state.metered, state.notRoaming, blocked));
                }
                return;
            }
            default: {
                super.onBlockedStatusChanged(network, blocked);
                return;
            }
        }
    }
    
    @Override
    public final void onCapabilitiesChanged(final Network network, final NetworkCapabilities capabilities) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                LogSink.get();
                final int marker = ConnectivityWatcher.MARKER;
                ((StateCallback)target).invoke(NetworkAvailable.INSTANCE);
                return;
            }
            case 1: {
                LogSink.get();
                final int marker = NetworkStateReader.MARKER;
                capabilities.toString();
                final NetworkStateTracker tracker = (NetworkStateTracker)target;
                // Re-reads the whole state from ConnectivityManager and reuses the tracker's
                // stored blocked flag, because this callback does not carry it.
                tracker.updateValue(NetworkStateReader.read(tracker.connectivityManager, tracker.blocked));
                return;
            }
            case 3: {
                ((VpnStateListener)target).setVpnActive(capabilities.hasTransport(4));
                return;
            }
            case 4: {
                final int base = DurationConstants.BASE;
                final NetworkMonitor monitor = (NetworkMonitor)target;
                final long timestamp = Cam16Matrices.toDuration(SystemClock.elapsedRealtime(), kotlin.time.DurationUnit.MILLISECONDS);
                CoroutineLauncher.launch(monitor.scope, null, new CapabilitiesChangedTask(monitor, timestamp, network, capabilities, null), 3);
                return;
            }
            case 5: {
                // Network and capabilities are written together while holding the target's
                // monitor, so any reader that synchronises on it sees a matching pair.
                synchronized ((ads_mobile_sdk.ae2)target) {
                    final ads_mobile_sdk.ae2 snapshot = (ads_mobile_sdk.ae2)target;
                    snapshot.network = network;
                    snapshot.capabilities = capabilities;
                }
                return;
            }
            default: {
                super.onCapabilitiesChanged(network, capabilities);
                return;
            }
        }
    }
    
    @Override
    public final void onLinkPropertiesChanged(final Network network, final LinkProperties linkProperties) {
        switch (this.kind) {
            case 6: {
                // Kind 6 treats a link-property change like a new network and re-checks the
                // connection type.
                onAvailable(null);
                return;
            }
            default: {
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
            }
        }
    }
    
    @Override
    public final void onLost(final Network network) {
        final byte kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                LogSink.get();
                final int marker = ConnectivityWatcher.MARKER;
                ((StateCallback)target).invoke(new NetworkUnavailable(7));
                return;
            }
            case 1: {
                LogSink.get();
                final int marker = NetworkStateReader.MARKER;
                ((NetworkStateTracker)target).updateValue(new NetworkState(false, false, false, false, false));
                return;
            }
            case 2: {
                final Action action = new Action(this, false);
                TextUtils2.mainHandler().post(action);
                return;
            }
            case 3: {
                ((VpnStateListener)target).setVpnActive(false);
                return;
            }
            case 4: {
                final int base = DurationConstants.BASE;
                final NetworkMonitor monitor = (NetworkMonitor)target;
                final long timestamp = Cam16Matrices.toDuration(SystemClock.elapsedRealtime(), kotlin.time.DurationUnit.MILLISECONDS);
                CoroutineLauncher.launch(monitor.scope, null, new NetworkLostTask((byte)0, timestamp, null, monitor), 3);
                return;
            }
            case 5: {
                synchronized ((ads_mobile_sdk.ae2)target) {
                    // Clears the snapshot only when the lost network is the one stored, so losing
                    // an older network does not wipe a newer one that onCapabilitiesChanged
                    // recorded.
                    if (network.equals(((ads_mobile_sdk.ae2)target).network)) {
                        final ads_mobile_sdk.ae2 snapshot = (ads_mobile_sdk.ae2)target;
                        snapshot.network = null;
                        snapshot.capabilities = null;
                    }
                }
                return;
            }
            default: {
                // Kinds not handled above, kind 6 among them, go through onAvailable(null). For
                // kind 6 that re-checks the connection type; any other kind reaches the superclass
                // onAvailable.
                onAvailable(null);
                return;
            }
        }
    }
}
