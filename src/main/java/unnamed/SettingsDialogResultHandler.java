/*
 * Handles dialog results for one SettingsActivity, each delivered as a Bundle; the mode byte fixed
 * at construction picks the dialog the result belongs to. Modes 0 and 1 apply the theme and MAC
 * separator choices. Modes 2 and 3 handle notification permission and notification settings only
 * on API 33 and above. Any other mode handles the manufacturer display prompt. Modes 0, 1 and the
 * default act only on a confirmed result and then mark the view model changed.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.obriria.wifinetworkscanner.activities.RootApp;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

import java.util.function.Consumer;

public final class SettingsDialogResultHandler implements Consumer {
    /**
     * Values 0 to 3 have their own cases in accept, and any other value falls through to default.
     */
    public final byte mode;
    public final SettingsActivity activity;

    public SettingsDialogResultHandler(SettingsActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        byte b = mode;
        SettingsActivity activity = this.activity;
        Bundle bundle = (Bundle) o;
        int i = SettingsActivity.DEFAULT_VALUE;
        switch (b) {
            case 0:
                if (bundle.getBoolean("confirmed")) {
                    // Stores the chosen option, or 0 when it is absent, as dark_mode_type, then
                    // recreates the activity so the theme takes effect.
                    int selected = bundle.getInt("selected_option", 0);
                    DeviceRepository prefs = activity.preferences;
                    SharedPreferences.Editor editor = DeviceRepository.getPreferences(
                            prefs.context
                    ).edit();
                    editor.putInt("dark_mode_type", selected);
                    editor.apply();
                    activity.viewModel.markChanged();
                    activity.recreate();
                    break;
                }
                break;
            case 1:
                if (bundle.getBoolean("confirmed")) {
                    SettingsViewModel refreshable = activity.viewModel;
                    // This branch writes no preference itself; it only refreshes the separator
                    // label from the value read back from preferences.
                    refreshable.markChanged();
                    activity.binding.tvMacSeparator.setText(activity.preferences.getMacSeparator());
                    break;
                }
                break;
            case 2:
                ActivityResultLauncher activityResultLauncher = activity.activityResultLauncher;
                // On versions below API 33 this result is ignored entirely.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (bundle.getBoolean("confirmed")) {
                        // The permission is requested only when it is missing and a launcher
                        // exists, whereas a declined dialog unchecks the search switch instead.
                        if (!PermissionUtils.hasPermission(activity) && activityResultLauncher != null) {
                            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                            // Any earlier notifyPermissionLauncher is run and cleared before
                            // startTracking assigns a new one, so only one is held at a time.
                            if (activity.notifyPermissionLauncher != null) {
                                activity.notifyPermissionLauncher.run();
                                activity.notifyPermissionLauncher = null;
                            }
                            AppUsageTracker lifecycleDependencies = ((RootApp) activity.getApplicationContext()).usageTracker;
                            activity.notifyPermissionLauncher = lifecycleDependencies.startTracking(activity);
                            try {
                                activityResultLauncher.launch(permissions, null);
                                break;
                            } catch (RuntimeException e) {
                                // If launching throws, the new handle is run and cleared before
                                // the exception is rethrown, so none is left behind.
                                if (activity.notifyPermissionLauncher != null) {
                                    activity.notifyPermissionLauncher.run();
                                    activity.notifyPermissionLauncher = null;
                                }
                                throw e;
                            }
                        }
                        break;
                    } else {
                        activity.setSearchSwitchChecked(false);
                        break;
                    }
                } else {
                    break;
                }
            case 3:
                if (Build.VERSION.SDK_INT >= 33) {
                    if (bundle.getBoolean("confirmed")) {
                        // Marks search for rechecking, then opens this app's notification settings
                        // only if some activity resolves the intent.
                        activity.shouldRefreshSearch = true;
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    } else {
                        // Declining turns search off in preferences, stops the service and
                        // unchecks the switch, in that order.
                        activity.preferences.setSearchEnabled(false);
                        ServiceUtils.stopService(activity);
                        activity.setSearchSwitchChecked(false);
                        break;
                    }
                }
                break;
            default:
                if (bundle.getBoolean("confirmed")) {
                    // A confirmed result clears the recognize_dialog flag and turns
                    // show_manufacturer on.
                    PrefsUtils.putBoolean(activity.preferences.context, "recognize_dialog", false);
                    PrefsUtils.putBoolean(activity.preferences.context, "show_manufacturer", true);
                    // isResultPending is true only while the switch is checked here, so code
                    // observing the switch during this call sees the flag set.
                    activity.isResultPending = true;
                    ((MaterialSwitch) activity.binding.swShowManufacturer).setChecked(true);
                    activity.isResultPending = false;
                    SettingsViewModel devicesNetworksViewModel = activity.viewModel;
                    devicesNetworksViewModel.markChanged();
                    devicesNetworksViewModel.displayState.invalidate(4);
                    break;
                }
                break;
        }
    }
}
