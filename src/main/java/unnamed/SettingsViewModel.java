package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * What the settings screen hands back to the main screen: reloadData (a display option changed)
 * and reloadDataType (which option, -1 for none).
 */
public final class SettingsViewModel extends ViewModel {
    public final MutableLiveData reloadData = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData reloadDataType = new MutableLiveData(-1);
    public final DisplayState displayState = new DisplayState(reloadDataType);

    public final void markChanged() {
        reloadData.setValue(Boolean.TRUE);
    }

    // After a language change the whole list reloads, not one option.
    public final void reset() {
        reloadDataType.setValue(-1);
    }

    /** Records which display option changed. */
    public static final class DisplayState {
        public final MutableLiveData type;

        public DisplayState(MutableLiveData type) {
            this.type = type;
        }

        public final void invalidate(int changedType) {
            type.setValue(changedType);
        }
    }
}
