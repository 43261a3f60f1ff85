package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obriria.wifinetworkscanner.R;

/**
 * Asks before a checked backup file is restored. The answer goes back as the "dialog_load_backup"
 * result with the file's path as "backup_file"; Cancel sends it unconfirmed.
 */
public final class LoadBackupDialog extends BaseDialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String path = requireArguments().getString("backup_file");
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.restore_backup)
                .setMessage(R.string.restore_backup_info)
                .setPositiveButton(R.string.ok, (dialog, which) -> sendResult(true, path))
                .setNegativeButton(R.string.cancel, (dialog, which) -> sendResult(false, path))
                .create();
    }

    private void sendResult(boolean confirmed, String path) {
        Bundle result = DialogResults.createResult(this, confirmed);
        result.putString("backup_file", path);
        DialogResults.sendResult(this, "dialog_load_backup", result);
    }
}
