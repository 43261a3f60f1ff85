package unnamed;

import com.obriria.wifinetworkscanner.R;

/**
 * Shown when the notification permission can no longer be asked for: confirmed opens the app's
 * notification settings (dialog_notify_permission_settings).
 */
public final class PermissionRationaleDialog extends NotifyPermissionDialog {

    @Override
    public String resultKey() {
        return "dialog_notify_permission_settings";
    }

    @Override
    public int messageRes() {
        return R.string.notify_permission_settings_info;
    }
}
