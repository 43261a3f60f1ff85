/*
 * Handles taps on the device details screen and picks one of four actions by the kind byte fixed
 * at construction. Kind 0 checks a new device name from the name field and saves it, and kind 1
 * opens the icon chooser for a result. Kind 2 opens a protocol dialog for the device's address,
 * and any other kind opens the port scanner. The device object is shared with the activity, so a
 * rename changes it in place before it goes to the view model and to background work.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.changeicon.ChangeIconActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.ports.PortScannerActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DeviceDetailsClickListener implements View.OnClickListener {
    /**
     * The listener compares this only against 0, 1 and 2; every other value falls through to the
     * port scanner.
     */
    public final byte kind;
    public final DeviceDetailsActivity activity;
    public final DeviceObj device;

    public DeviceDetailsClickListener(DeviceDetailsActivity activity, DeviceObj device, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.device = device;
    }

    @Override
    public final void onClick(View v) {
        byte kind = this.kind;
        Integer num = null;
        int digitCount = 0;
        DeviceObj device = this.device;
        DeviceDetailsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = DeviceDetailsActivity.DEFAULT_VALUE;
                WindowUtils.setupWindow(activity);
                // The name is read only when the field reports text; otherwise the tap does
                // nothing.
                if (((TextInputEditText) activity.binding.tieDeviceName).getText() != null) {
                    CharSequence charSequence = ((TextView) (TextInputEditText) activity.binding.tieDeviceName).getText();
                    String newName;
                    if (charSequence != null) {
                        newName = charSequence.toString().trim();
                    } else {
                        newName = "";
                    }
                    // A blank entry skips every check and is stored as the trimmed name, so
                    // whitespace alone becomes an empty name.
                    if (!TextUtils2.isBlank(newName)) {
                        // Every character of the name must be an ASCII letter or digit, ñ or Ñ,
                        // whitespace or one of the listed punctuation marks. Anything else shows
                        // the invalid-name toast and leaves the old name in place.
                        if (!newName.matches("^[a-zA-Z0-9\u00f1\u00d1\\s._\\-#&(),:?\\[\\]`|][a-zA-Z\u00f1\u00d1]*[a-zA-Z0-9\u00f1\u00d1\\s\\-#&(),:.?\\[\\]_`|]*$")) {
                            ToastUtils.show(activity, R.string.invalid_device_name);
                            return;
                        }
                        // Digits are counted across the whole name, so "Lamp 12345" counts 5 and
                        // is rejected, while "Lamp 1234" counts 4 and passes.
                        Matcher matcher = Pattern.compile("\\d").matcher(newName);
                        while (matcher.find()) {
                            digitCount++;
                        }
                        // Names with many digits or a phone-number-like part are rejected.
                        if (digitCount > 4 || Pattern.compile("\\+\\d{1,3}[- ]?\\d{3}[- ]?\\d{2,4}[- ]?\\d{2,4}").matcher(newName)
                                .find()) {
                            ToastUtils.show(activity, R.string.invalid_device_name);
                            return;
                        }
                    }
                    // The object is changed before the view model update, so the value set there
                    // already carries the new name.
                    device.name = newName;
                    activity.viewModel.device.setValue(device);
                    // The new name goes to InitTask kind 5, and ActionRunnable2 kind 14 is handed
                    // to the same helper as the step it posts afterwards.
                    ApkSigningUtils.runThenPostToMain(new InitTask(activity, device, newName, (byte) 5), new ActionRunnable2(activity, (byte) 14));
                }
                return;
            }
            case 1: {
                int defaultValue = DeviceDetailsActivity.DEFAULT_VALUE;
                AdManager.showAdIfReady(activity);
                Intent intent = new Intent(activity, ChangeIconActivity.class);
                intent.putExtra("device_object", device);
                // This uses the activity's result launcher, so the chosen icon returns to that
                // launcher's callback and not to this listener.
                activity.resultLauncher.launch(intent, null);
                return;
            }
            case 2: {
                int defaultValue = DeviceDetailsActivity.DEFAULT_VALUE;
                String ipv4 = device.macSuffix;
                Integer notShown = 0;
                // Only an address that passes the IPv4 check opens the dialog; anything else sets
                // num to 0, which triggers the app-not-found toast below.
                if (AddressUtils.isIpv4(ipv4)) {
                    DeviceProtocolDialog dialogFragment = new DeviceProtocolDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("ipv4", ipv4);
                    dialogFragment.setArguments(bundle);
                    ListUtils.showDialog(activity, dialogFragment, "device_protocol");
                } else {
                    num = notShown;
                }
                if (num != null && num.intValue() == 0) {
                    ToastUtils.show(activity, R.string.app_not_found);
                }
                return;
            }
            default: {
                int defaultValue = DeviceDetailsActivity.DEFAULT_VALUE;
                AdManager.showAdIfReady(activity);
                // The port scanner is started without asking for a result, unlike the icon
                // chooser.
                Intent intent = new Intent(activity, PortScannerActivity.class);
                intent.putExtra("device_object", device);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
