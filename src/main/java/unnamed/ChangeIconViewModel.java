package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The device whose icon is being chosen. */
public final class ChangeIconViewModel extends ViewModel {
    public final MutableLiveData device = new MutableLiveData();
}
