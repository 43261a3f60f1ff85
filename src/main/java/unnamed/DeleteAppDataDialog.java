package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obriria.wifinetworkscanner.R;

/** Dialog whose answer goes back as a fragment result (see DialogResults). */
public final class DeleteAppDataDialog extends BaseDialogFragment {
    // What to delete: preferences, cache, files (all chosen at first).
    public final boolean[] selected = {true, true, true};

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getBooleanArray("selected_options") != null) {
            boolean[] saved = savedInstanceState.getBooleanArray("selected_options");
            System.arraycopy(saved, 0, selected, 0, Math.min(saved.length, selected.length));
        }
        CharSequence[] items = {getString(R.string.delete_app_data_preferences),
                getString(R.string.delete_app_data_cache), getString(R.string.delete_app_data_files)};
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.delete_app_data)
                .setMultiChoiceItems(items, selected, (dialog, which, isChecked) -> selected[which] = isChecked)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    Bundle result = DialogResults.createResult(this, true);
                    result.putBoolean("delete_preferences", selected[0]);
                    result.putBoolean("delete_cache", selected[1]);
                    result.putBoolean("delete_files", selected[2]);
                    DialogResults.sendResult(this, "dialog_delete_app_data", result);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> new ActionRunnable2(this, (byte) 16).run())
                .create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBooleanArray("selected_options", selected);
    }
}
