package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * MAC separator dialog: 0 (end icon) puts back the default ":", 1 (OK) stores the separator and
 * answers dialog_mac_separator.
 */
public final class MacSeparatorClickListener implements View.OnClickListener {
    public final MacSeparatorDialogFragment dialog;
    public final DeviceRepository repository;
    public final byte kind;

    public MacSeparatorClickListener(MacSeparatorDialogFragment dialog, DeviceRepository repository, byte kind) {
        this.dialog = dialog;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.binding == null) {
            return;
        }
        TextInputEditText input = (TextInputEditText) dialog.binding.fifth;
        if (kind == 0) {
            input.setText(":");
            return;
        }
        Editable text = input.getText();
        DeviceRepository.getPreferences(repository.context).edit()
                .putString("mac_separator", text == null ? "" : text.toString()).apply();
        Bundle result = new Bundle();
        result.putBoolean("confirmed", true);
        dialog.getParentFragmentManager().setFragmentResult("dialog_mac_separator", result);
        dialog.dismiss();
    }
}
