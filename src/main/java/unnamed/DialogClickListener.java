package unnamed;

import android.os.Bundle;
import android.view.View;

/** Buttons of the location-permission explainer: kind 0 OK, kind 1 cancel. Both answer the scan tab. */
public final class DialogClickListener implements View.OnClickListener {
    public final LocationPermissionDialog dialog;
    public final byte kind;

    public DialogClickListener(LocationPermissionDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Bundle result = new Bundle();
        Bundle args = dialog.getArguments();
        result.putString("wifi_ssid", args != null ? args.getString("wifi_ssid", "unknown ssid") : "unknown ssid");
        result.putBoolean("accepted", kind == 0);
        dialog.getParentFragmentManager().setFragmentResult("dialog_location_permission", result);
        dialog.dismiss();
    }
}
