package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/**
 * Observer of the scan state (the menu is rebuilt: it is shown only while no scan runs) and
 * callback of the settings screen (changed display settings reload both lists; a change of dark
 * mode or language recreates the screen).
 */
public final class MainObserver implements Observer, ActivityResultCallback {
    public final MainActivity activity;

    public MainObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null)
            return;
        // Dark mode and language come back without a type: only a new main screen takes them.
        if (data.getBooleanExtra("reload_data", false) && data.getIntExtra("reload_data_type", -1) == -1) {
            activity.uiHandler.post(new ActivityRunnable(activity, (byte) 1));
            return;
        }
        if (data.getBooleanExtra("reload_data", false) || data.getIntExtra("reload_data_type", -1) != -1) {
            if (activity.deviceStore != null)
                activity.deviceStore.setDevices(new java.util.ArrayList(activity.deviceStore.devices));
            if (activity.networkAdapter != null)
                activity.networkAdapter.refresh();
        }
    }
}
