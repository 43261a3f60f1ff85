package unnamed;

import android.widget.RadioGroup;

import com.obriria.wifinetworkscanner.R;

/** Radio group listener of the dark mode dialog: keeps the chosen option (0 auto, 1 day, 2 night). */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final DarkModeDialogFragment dialog;
    public final byte kind;

    public CheckedChangeListener(DarkModeDialogFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbDay) {
            dialog.selectedOption = 1;
        } else if (checkedId == R.id.rbNight) {
            dialog.selectedOption = 2;
        } else {
            dialog.selectedOption = 0;
        }
    }
}
