package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the saved-devices screen of one network, kept across recreation. */
public final class DbDevicesViewModel extends ViewModel {
    /** The network's SSID, also the screen title. */
    public final MutableLiveData ssidData = new MutableLiveData();
    public final MutableLiveData startupFlag = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData selectionActive = new MutableLiveData(Boolean.FALSE);
    /** A device was edited or deleted, so the caller reloads its lists. */
    public final MutableLiveData changed = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData editedDevice = new MutableLiveData();

    public final boolean isSelectionActive() {
        return Boolean.TRUE.equals(selectionActive.getValue());
    }
}
