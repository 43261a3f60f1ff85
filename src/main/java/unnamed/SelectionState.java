package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** View model of the main screen, shared by its two tabs. */
public final class SelectionState extends ViewModel {
    // True while no scan runs: the options menu is shown and a new scan may start.
    public final MutableLiveData<Boolean> scanIdle = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> progressText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> locationRequested = new MutableLiveData<>(Boolean.FALSE);
    // The devices of the last finished scan and the network they belong to.
    public final MutableLiveData devices = new MutableLiveData();
    public final MutableLiveData<String> ssid = new MutableLiveData<>();
    // A device changed elsewhere (details screen) that the scan list shows.
    public final MutableLiveData selectedDevice = new MutableLiveData();
    // The scan list has no multi-select; the flag stays false.
    public final MutableLiveData<Boolean> selectionActive = new MutableLiveData<>(Boolean.FALSE);
    public boolean cleared;

    public final boolean isSelectionActive() {
        return Boolean.TRUE.equals(selectionActive.getValue());
    }

    public final boolean isSearching() {
        return Boolean.FALSE.equals(scanIdle.getValue());
    }

    public final boolean isBusy() {
        return isSearching();
    }

    // Device lists arriving while a scan runs are not shown; the scan shows its own at the end.
    public final boolean isPaused() {
        return isSearching();
    }

    // Results are saved only while the screen's model is alive.
    public final boolean isEnabled() {
        return !cleared;
    }

    @Override
    protected final void onCleared() {
        cleared = true;
    }
}
