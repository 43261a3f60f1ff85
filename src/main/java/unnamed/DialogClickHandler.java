package unnamed;

import android.view.View;

/** Buttons of the device-protocol dialog: kind 0 cancels, kind 1 opens the device's page. */
public final class DialogClickHandler implements View.OnClickListener {
    public final DeviceProtocolDialog dialog;
    public final byte kind;

    public DialogClickHandler(DeviceProtocolDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            new ActionRunnable2(dialog, (byte) 17).run();
        }
        dialog.dismiss();
    }
}
