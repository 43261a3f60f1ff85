package unnamed;

import android.content.Intent;
import android.view.View;

import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

/** Click listener of the settings rows; kind picks the row. */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsClickListener(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 1:
                // Dark mode row: the choice comes back under dialog_dark_mode.
                new DarkModeDialogFragment().show(activity.getSupportFragmentManager(), "dialog_dark_mode");
                return;
            case 3:
                new MacSeparatorDialogFragment().show(activity.getSupportFragmentManager(), "dialog_mac_separator");
                return;
            case 4:
                activity.startActivity(new Intent(activity, PrivacySettingsActivity.class));
                return;
            default:
                // Background search row while notifications are not allowed: starts the
                // permission flow.
                activity.updateNotifyPermission(true);
        }
    }
}
