/*
 * Dialog that shows the stored MAC separator in an input field and wires up its buttons.
 * onCreateDialog inflates the layout, checks every required view in turn and wraps the views in a
 * binding. It then loads the current separator from a DeviceRepository and gives that repository
 * to the listeners for the end icon and the OK button. Colors follow the current dark mode state,
 * and the binding is cleared in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obriria.wifinetworkscanner.R;

public class MacSeparatorDialogFragment extends BaseDialogFragment {
    /**
     * Slots first to fifth hold the icon, the cancel button, the OK button, the input layout and
     * the input field, in constructor order.
     */
    public Dispatcher2 binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatActivity activity = getHostActivity();
        // Without a host activity, the dialog falls back to the base class dialog.
        if (activity != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            View inflate = getLayoutInflater().cloneInContext(((AlertParams) dialogBuilder.params).context).inflate(R.layout.dialog_mac_separator, null, false);
            // viewId is updated before each lookup, so the failure message names the first view
            // that is missing.
            int viewId = R.id.ivSeparator;
            ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, R.id.ivSeparator);
            if (imageView != null) {
                viewId = R.id.mbCancel;
                MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate, R.id.mbCancel);
                if (materialButton != null) {
                    viewId = R.id.mbOk;
                    MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(inflate, R.id.mbOk);
                    if (materialButton2 != null) {
                        viewId = R.id.tilMacSeparator;
                        TextInputLayout textInputLayout = (TextInputLayout) SharedUtils.findChildById(inflate, R.id.tilMacSeparator);
                        if (textInputLayout != null) {
                            viewId = R.id.tvmMacSeparator;
                            TextInputEditText textInputEditText = (TextInputEditText) SharedUtils.findChildById(inflate, R.id.tvmMacSeparator);
                            if (textInputEditText != null) {
                                this.binding = new Dispatcher2(imageView, materialButton, materialButton2, textInputLayout, textInputEditText);
                                // A single repository instance is shared by the end icon listener
                                // and the OK listener; the cancel button gets its own handler.
                                DeviceRepository deviceRepository = new DeviceRepository(activity, (byte) 14);
                                ((TextInputEditText) this.binding.fifth).setText(deviceRepository.getMacSeparator());
                                ((TextInputLayout) this.binding.fourth).setEndIconOnClickListener(new MacSeparatorClickListener(this, deviceRepository, (byte) 0));
                                ((MaterialButton) this.binding.third).setOnClickListener(new MacSeparatorClickListener(this, deviceRepository, (byte) 1));
                                ((MaterialButton) this.binding.second).setOnClickListener(new ClickHandler(this, (byte) 3));
                                ((AlertParams) dialogBuilder.params).view = (ScrollView) inflate;
                                // Icon tint and button text colors follow whether dark mode is
                                // currently on.
                                if (PlatformUtils.isDarkModeEnabled(activity)) {
                                    ThemeUtils.tintImage(activity, (ImageView) this.binding.first, R.color.dark_white);
                                    ((MaterialButton) this.binding.third).setTextColor(ThemeUtils.getColor(activity, R.color.blue_cream));
                                    ((MaterialButton) this.binding.second).setTextColor(ThemeUtils.getColor(activity, R.color.blue_cream));
                                } else {
                                    ThemeUtils.tintImage(activity, (ImageView) this.binding.first, R.color.black_background);
                                    ((MaterialButton) this.binding.third).setTextColor(ThemeUtils.getColor(activity, R.color.blue_status_bar));
                                    ((MaterialButton) this.binding.second).setTextColor(ThemeUtils.getColor(activity, R.color.blue_status_bar));
                                }
                                return dialogBuilder.create();
                            }
                        }
                    }
                }
            }
            // Reached only when a required view is missing: it reports the missing ID and returns
            // no dialog.
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
            ErrorReporter.nullError(concat);
            return null;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment no longer refers to the destroyed views.
        this.binding = null;
    }
}
