package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obriria.wifinetworkscanner.R;

/**
 * Asks what to create: the JSON backup or a CSV / XML export. The choice goes back as the
 * "dialog_create_backup" result with "backup_type"; cancelling sends it unconfirmed.
 */
public final class CreateBackupDialog extends BaseDialogFragment {
    public static final String[] TYPES = {"json", "csv", "xml"};

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        CharSequence[] items = {getString(R.string.backup_type_json), getString(R.string.backup_type_csv),
                getString(R.string.backup_type_xml)};
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.create_backup)
                .setItems(items, (dialog, which) -> {
                    Bundle result = DialogResults.createResult(this, true);
                    result.putString("backup_type", TYPES[which]);
                    DialogResults.sendResult(this, "dialog_create_backup", result);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> new ActionRunnable2(this, (byte) 15).run())
                .create();
    }
}
