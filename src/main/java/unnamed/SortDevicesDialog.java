package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.obriria.wifinetworkscanner.R;

/**
 * Sort choice of the saved-devices list (IP, connected first, name, MAC). The choice is sent as
 * "selected_option" under dialog_sort_by_device.
 */
public final class SortDevicesDialog extends DialogFragment {
    public static final int[] OPTION_IDS = {R.id.rbSortIp, R.id.rbSortConnected, R.id.rbSortName, R.id.rbSortMac};

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        RadioGroup group = (RadioGroup) getLayoutInflater().inflate(R.layout.dialog_sort_devices, null, false);
        int selected = requireArguments().getInt("selected_option", 0);
        group.check(OPTION_IDS[Math.max(0, Math.min(selected, OPTION_IDS.length - 1))]);
        return new AlertDialog.Builder(requireContext())
                .setView(group)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    int option = 0;
                    for (int i = 0; i < OPTION_IDS.length; i++) {
                        if (OPTION_IDS[i] == group.getCheckedRadioButtonId()) {
                            option = i;
                        }
                    }
                    Bundle result = new Bundle();
                    result.putBoolean("confirmed", true);
                    result.putInt("selected_option", option);
                    getParentFragmentManager().setFragmentResult("dialog_sort_by_device", result);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
