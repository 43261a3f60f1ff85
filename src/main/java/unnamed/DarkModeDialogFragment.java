/*
 * Dialog that lets the user choose a dark mode setting of automatic, day or night. onCreateDialog
 * inflates the layout and checks each required view in turn. It then builds the binding,
 * preselects a radio button from the saved instance state or the stored preference, and attaches
 * listeners to the group and both buttons. The pending choice lives in selectedOption, which is
 * saved across recreation, and the binding is cleared in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.obriria.wifinetworkscanner.R;

public class DarkModeDialogFragment extends BaseDialogFragment {
    public DarkModeBinding binding;
    /**
     * The value 1 means day and 2 means night; 0, or any other value, is shown as automatic.
     */
    public int selectedOption;

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the current choice so a recreated dialog shows it instead of the stored
        // preference.
        bundle.putInt("selected_option", this.selectedOption);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a host activity, the dialog falls back to the base class dialog.
        AppCompatActivity activity = getHostActivity();
        if (activity != null) {
            DialogBuilder dialogBuilder = new DialogBuilder(activity);
            // The layout is inflated with the dialog builder's context, not the fragment's own.
            View inflate = getLayoutInflater().cloneInContext(((AlertParams) dialogBuilder.params).context).inflate(R.layout.dialog_dark_mode, null, false);
            // viewId is updated before each lookup, so if a lookup returns null the error message
            // names that missing ID.
            int viewId = R.id.ivDarkMode;
            ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, R.id.ivDarkMode);
            if (imageView != null) {
                viewId = R.id.mbCancel;
                MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate, R.id.mbCancel);
                if (materialButton != null) {
                    viewId = R.id.mbOk;
                    MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(inflate, R.id.mbOk);
                    if (materialButton2 != null) {
                        viewId = R.id.rbAutomatic;
                        if (((MaterialRadioButton) SharedUtils.findChildById(inflate, R.id.rbAutomatic)) != null) {
                            viewId = R.id.rbDay;
                            if (((MaterialRadioButton) SharedUtils.findChildById(inflate, R.id.rbDay)) != null) {
                                viewId = R.id.rbNight;
                                if (((MaterialRadioButton) SharedUtils.findChildById(inflate, R.id.rbNight)) != null) {
                                    viewId = R.id.rgDarkMode;
                                    RadioGroup radioGroup = (RadioGroup) SharedUtils.findChildById(inflate, R.id.rgDarkMode);
                                    if (radioGroup != null) {
                                        this.binding = new DarkModeBinding((ScrollView) inflate, imageView, materialButton, materialButton2, radioGroup);
                                        // The stored "dark_mode_type" preference defaults to 0
                                        // (automatic). A saved instance state overrides it and
                                        // itself falls back to the preference value.
                                        int savedMode = DeviceRepository.getPreferences(activity.getApplicationContext()).getInt("dark_mode_type", 0);
                                        this.selectedOption = savedMode;
                                        if (savedInstanceState != null) {
                                            this.selectedOption = savedInstanceState.getInt("selected_option", savedMode);
                                        }
                                        if (this.selectedOption == 1) {
                                            this.binding.optionGroup.check(R.id.rbDay);
                                        } else if (this.selectedOption == 2) {
                                            this.binding.optionGroup.check(R.id.rbNight);
                                        } else {
                                            this.binding.optionGroup.check(R.id.rbAutomatic);
                                        }
                                        // Listeners are attached after the initial check, so
                                        // preselecting a button does not fire the change listener.
                                        this.binding.optionGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 1));
                                        this.binding.okButton.setOnClickListener(new DarkModeClickListener(this, (byte) 0));
                                        this.binding.cancelButton.setOnClickListener(new DarkModeClickListener(this, (byte) 1));
                                        ((AlertParams) dialogBuilder.params).view = (ScrollView) inflate;
                                        // Icon tint and button text colors follow whether dark
                                        // mode is currently on, not the option being chosen.
                                        if (PlatformUtils.isDarkModeEnabled(activity)) {
                                            ThemeUtils.tintImage(activity, this.binding.iconView, R.color.dark_white);
                                            this.binding.okButton.setTextColor(ThemeUtils.getColor(activity, R.color.blue_cream));
                                            this.binding.cancelButton.setTextColor(ThemeUtils.getColor(activity, R.color.blue_cream));
                                        } else {
                                            ThemeUtils.tintImage(activity, this.binding.iconView, R.color.black_background);
                                            this.binding.okButton.setTextColor(ThemeUtils.getColor(activity, R.color.blue_status_bar));
                                            this.binding.cancelButton.setTextColor(ThemeUtils.getColor(activity, R.color.blue_status_bar));
                                        }
                                        return dialogBuilder.create();
                                    }
                                }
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
