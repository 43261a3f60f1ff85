package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/**
 * Kind 0: a scanned-device row was tapped; its details open through the scan tab's launcher, so
 * an edited device comes back to the scan list (MainActivityCallback kind 1).
 */
public final class RowClickListener implements View.OnClickListener {
    public final DeviceAdapter adapter;
    public final Context context;
    public final DeviceObj device;
    public final byte kind;

    public RowClickListener(DeviceAdapter adapter, Context context, DeviceObj device, byte kind) {
        this.adapter = adapter;
        this.context = context;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AdManager.maybeShowInterstitial(adapter.context);
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        intent.putExtra("device_object", device);
        for (Fragment fragment : adapter.context.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainActivity.WifiScanFragment) {
                ((MainActivity.WifiScanFragment) fragment).locationLauncher.launch(intent);
                return;
            }
        }
        context.startActivity(intent);
    }
}
