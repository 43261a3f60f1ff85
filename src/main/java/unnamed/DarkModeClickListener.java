package unnamed;

import android.os.Bundle;
import android.view.View;

/** Buttons of the dark mode dialog: 0 OK, 1 cancel; the answer goes out as dialog_dark_mode. */
public final class DarkModeClickListener implements View.OnClickListener {
    public final DarkModeDialogFragment dialog;
    public final byte kind;

    public DarkModeClickListener(DarkModeDialogFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Bundle result = new Bundle();
        result.putBoolean("confirmed", kind == 0);
        result.putInt("selected_option", dialog.selectedOption);
        dialog.getParentFragmentManager().setFragmentResult("dialog_dark_mode", result);
        dialog.dismiss();
    }
}
