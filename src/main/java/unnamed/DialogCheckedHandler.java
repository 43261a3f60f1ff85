package unnamed;

import android.widget.RadioGroup;

import com.obriria.wifinetworkscanner.R;

/** Kind 2: the protocol chosen in the device-protocol dialog (HTTPS when rbHttps is checked). */
public final class DialogCheckedHandler implements RadioGroup.OnCheckedChangeListener {
    public final DeviceProtocolDialog dialog;
    public final byte kind;

    public DialogCheckedHandler(DeviceProtocolDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        dialog.useHttps = checkedId == R.id.rbHttps;
    }
}
