/*
 * Serves several settings switches with one listener class and picks the behaviour from the kind
 * byte fixed at construction. Kinds 0 to 6 treat owner as a SettingsActivity, while any other kind
 * treats it as a DeviceRepository. Most kinds mark the view model changed, invalidate one
 * displayState slot and store the switch state as a boolean preference. Kind 0 also schedules a
 * delayed task, and kind 5 can divert to a dialog.
 */
package unnamed;

import android.os.Handler;
import android.widget.CompoundButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    /**
     * Selects the branch in onCheckedChanged and so also fixes how owner is cast; the owner passed
     * in must match the kind.
     */
    public final byte kind;

    public SettingsCheckListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Handles a settings switch change according to its kind, updating
     * preferences and UI accordingly.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // Handler for a delay to apply changes:
                Handler handler = activity.handler;
                // Update language preference
                activity.viewModel.markChanged();
                PrefsUtils.putBoolean(activity.preferences.context, "default_language", isChecked);

                // Replace any pending task with a new delayed one
                if (activity.pendingRunnable != null) {
                    handler.removeCallbacks(activity.pendingRunnable);
                }
                activity.pendingRunnable = new RunnableTask(activity, (byte) 2);
                // Replacing the pending runnable collapses quick toggles: switching at 0 ms and
                // again at 100 ms leaves one task, which runs at 400 ms.
                handler.postDelayed(activity.pendingRunnable, 300L);
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // The change is ignored while isUpdatingSearchSwitch is set. Only changes made
                // while the flag is clear reach updateNotifyPermission.
                if (!activity.isUpdatingSearchSwitch)
                    activity.updateNotifyPermission(isChecked);
                return;
            }
            case 2: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                activity.viewModel.markChanged();
                // Slot numbers do not follow kind order: kinds 2, 3, 4, 6 and 5 invalidate slots
                // 0, 1, 2, 3 and 4.
                activity.viewModel.displayState.invalidate(0);
                PrefsUtils.putBoolean(activity.preferences.context, "compact_mode", isChecked);
                return;
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // Hide MAC address option change:
                activity.viewModel.markChanged();
                activity.viewModel.displayState.invalidate(1);
                PrefsUtils.putBoolean(activity.preferences.context, "mac_hide", isChecked);
                return;
            }
            case 4: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // Show host name option change:
                activity.viewModel.markChanged();
                activity.viewModel.displayState.invalidate(2);
                PrefsUtils.putBoolean(activity.preferences.context, "show_host_name", isChecked);
                return;
            }
            case 5: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // Show manufacturer option change:
                if (!activity.isResultPending) {
                    // Shows the recognize dialog first unless it was dismissed before:
                    if (isChecked && DeviceRepository.getPreferences(activity.preferences.context)
                            .getBoolean("recognize_dialog", true)) {
                        // The flag is raised around setChecked(false), so any nested call of this
                        // listener that it triggers returns at the isResultPending check. The
                        // preference is not written here, so the stored value stays as it was.
                        activity.isResultPending = true;
                        ((MaterialSwitch) activity.binding.swShowManufacturer).setChecked(false);
                        activity.isResultPending = false;
                        // The dialog is shown only when turning on while recognize_dialog is true.
                        // It is also shown when that key is not yet stored, because the read
                        // defaults to true.
                        ListUtils.showDialog(activity, new RecognizeDevicesDialog(),
                                "recognize_dialog");
                    } else {
                        // Turning off, or turning on once recognize_dialog is false, stores the
                        // new state directly.
                        activity.viewModel.markChanged();
                        activity.viewModel.displayState.invalidate(4);
                        PrefsUtils.putBoolean(activity.preferences.context, "show_manufacturer", isChecked);
                    }
                }
                return;
            }
            case 6: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                // Show vendor option change:
                activity.viewModel.markChanged();
                activity.viewModel.displayState.invalidate(3);
                PrefsUtils.putBoolean(activity.preferences.context, "show_vendor", isChecked);
                return;
            }
            default:
                // The stored value is inverted: checking the switch writes false under
                // location_permission_dialog.
                PrefsUtils.putBoolean(((DeviceRepository) this.owner).context, "location_permission_dialog", !isChecked);
        }
    }
}
