package unnamed;

import android.os.Bundle;
import android.view.View;

/** Buttons of the recognize-devices dialog: 0 cancel, 1 OK; answers dialog_recognize_devices. */
public final class ClickListener implements View.OnClickListener {
    public final RecognizeDevicesDialog dialog;
    public final byte kind;

    public ClickListener(RecognizeDevicesDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Bundle result = new Bundle();
        result.putBoolean("confirmed", kind == 1);
        dialog.getParentFragmentManager().setFragmentResult("dialog_recognize_devices", result);
        dialog.dismiss();
    }
}
