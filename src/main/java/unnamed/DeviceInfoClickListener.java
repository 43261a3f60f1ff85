package unnamed;

import android.view.View;

import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;

/** Kind 1: closes the "identify device" panel for good (device_info = true). */
public final class DeviceInfoClickListener implements View.OnClickListener {
    public final DeviceDetailsActivity activity;
    public final byte kind;

    public DeviceInfoClickListener(DeviceDetailsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DeviceRepository.getPreferences(activity).edit().putBoolean("device_info", true).apply();
        if (activity.binding.llDeviceInfo.getVisibility() == View.VISIBLE) {
            activity.binding.llDeviceInfo.setVisibility(View.GONE);
        }
    }
}
