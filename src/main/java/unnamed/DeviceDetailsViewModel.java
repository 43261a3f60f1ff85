package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of the device details screen kept across recreation. */
public final class DeviceDetailsViewModel extends ViewModel {
    public final MutableLiveData device = new MutableLiveData();
    public final MutableLiveData firstLaunch = new MutableLiveData(Boolean.TRUE);
    /** Set once an edit was saved, so the device goes back to the caller. */
    public final MutableLiveData resultChanged = new MutableLiveData(Boolean.FALSE);
}
