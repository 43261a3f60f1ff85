package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obriria.wifinetworkscanner.R;

/**
 * Explains why background search needs the notification permission; the answer goes out as
 * dialog_notify_permission (confirmed true: ask for the permission).
 */
public class NotifyPermissionDialog extends BaseDialogFragment {

    public String resultKey() {
        return "dialog_notify_permission";
    }

    public int messageRes() {
        return R.string.notify_permission_info;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.background_search)
                .setMessage(messageRes())
                .setPositiveButton(R.string.ok, (dialog, which) -> sendResult(true))
                .setNegativeButton(R.string.cancel, (dialog, which) -> sendResult(false))
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        sendResult(false);
    }

    public final void sendResult(boolean confirmed) {
        Bundle result = new Bundle();
        result.putBoolean("confirmed", confirmed);
        getParentFragmentManager().setFragmentResult(resultKey(), result);
    }
}
