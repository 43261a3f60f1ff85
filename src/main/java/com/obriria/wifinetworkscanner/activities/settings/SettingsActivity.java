/*
 * Builds and runs the Wi-Fi scanner's settings screen. setUpLayout inflates the layout, checks
 * that every required child view exists and bundles them into a SettingsBinding. It then loads
 * stored values through DeviceRepository into the switches and labels, and registers click,
 * check-change, dialog-result and back handlers. The search setting is held in three places at
 * once: the stored "search_enabled" value, the service started or stopped by ServiceUtils, and the
 * swNotify switch. updateSearchState, updateNotifyPermission and onResume keep those three in
 * step. The other methods use binding and preferences, so they depend on setUpLayout having
 * completed; leaving the screen through finishWithResult hands the view model's reload flags back
 * to the caller.
 */
package com.obriria.wifinetworkscanner.activities.settings;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.DeviceRepository;
import unnamed.ErrorReporter;
import unnamed.FragmentUtils;
import unnamed.ListUtils;
import unnamed.MultiTaskHandler;
import unnamed.NetworkUtils2;
import unnamed.NotifyPermissionDialog;
import unnamed.PermissionRationaleDialog;
import unnamed.PlatformUtils;
import unnamed.ResultContract;
import unnamed.RunnableTask;
import unnamed.ServiceUtils;
import unnamed.SettingsBinding;
import unnamed.SettingsCheckListener;
import unnamed.SettingsClickListener;
import unnamed.SettingsDialogResultHandler;
import unnamed.SettingsViewModel;
import unnamed.SharedUtils;
import unnamed.TaskRunnable4;
import unnamed.ThemeUtils;
import unnamed.ToolbarUtils;

/**
 * The screen's state lives in the fields below; the layout, view model and listeners are all
 * created in setUpLayout, not in the constructor.
 */
public class SettingsActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;

    public SettingsBinding binding;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. Any pendingRunnable
     * still queued is removed in onStop and onDestroy, so it cannot run after the screen is no
     * longer visible.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RunnableTask pendingRunnable;

    public DeviceRepository preferences;

    public SettingsViewModel viewModel;

    /**
     * True only while setSearchSwitchChecked is changing swNotify. Code that reads it during that
     * call can treat the check change as coming from the program rather than from a user tap.
     */
    public boolean isUpdatingSearchSwitch;

    /**
     * Read once and cleared in onResume, where it is passed as attemptEnable to updateSearchState.
     * A single resume can therefore enable search at most once.
     */
    public boolean shouldRefreshSearch;

    /**
     * Assigned during construction, ahead of any lifecycle callback. Activity result launchers
     * have to be registered before the activity is started.
     */
    public final ActivityResultLauncher activityResultLauncher;

    public boolean isResultPending;

    public SettingsActivity() {
        ResultContract contract = new ResultContract((byte) 1);
        this.activityResultLauncher = registerLauncher(new MultiTaskHandler(this, (byte) 17),
                contract);
    }

    public TaskRunnable4 notifyPermissionLauncher;

    @Override
    public final void setUpLayout() {
        // Inflated with no parent and without attaching. The root only becomes visible when
        // setContentView is called after all lookups succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // Every required child view is looked up; the first missing one is reported after the block
        int id;
        // The id variable always holds the id of the lookup in progress. On a break it names the
        // missing view; for example, if ivMacHide is absent, the message after the block contains
        // the resource name of R.id.ivMacHide.
        missingView:
        {
            id = R.id.ivArrow01;
            ImageView ivArrow01 = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivArrow01 == null) {
                break missingView;
            }
            id = R.id.ivArrow04;
            ImageView ivArrow04 = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivArrow04 == null) {
                break missingView;
            }
            id = R.id.ivArrow05;
            ImageView ivArrow05 = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivArrow05 == null) {
                break missingView;
            }
            id = R.id.ivDarkMode;
            ImageView ivDarkMode = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivDarkMode == null) {
                break missingView;
            }
            id = R.id.ivDefaultLang;
            ImageView ivDefaultLang = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivDefaultLang == null) {
                break missingView;
            }
            id = R.id.ivHostName;
            ImageView ivHostName = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivHostName == null) {
                break missingView;
            }
            id = R.id.ivMacHide;
            ImageView ivMacHide = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivMacHide == null) {
                break missingView;
            }
            id = R.id.ivMacSeparator;
            ImageView ivMacSeparator = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivMacSeparator == null) {
                break missingView;
            }
            id = R.id.ivManufacturer;
            ImageView ivManufacturer = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivManufacturer == null) {
                break missingView;
            }
            id = R.id.ivPolicy;
            ImageView ivPolicy = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivPolicy == null) {
                break missingView;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivSearch == null) {
                break missingView;
            }
            id = R.id.ivSelectView;
            ImageView ivSelectView = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivSelectView == null) {
                break missingView;
            }
            id = R.id.ivShowCustomName;
            ImageView ivShowCustomName = (ImageView) SharedUtils.findChildViewById(view, id);
            if (ivShowCustomName == null) {
                break missingView;
            }
            // llCompactView is required to exist but is not kept; it is not passed to
            // SettingsBinding.
            id = R.id.llCompactView;
            if ((LinearLayout) SharedUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.llDarkMode;
            LinearLayout llDarkMode = (LinearLayout) SharedUtils.findChildViewById(view, id);
            if (llDarkMode == null) {
                break missingView;
            }
            id = R.id.llMacSeparator;
            LinearLayout llMacSeparator = (LinearLayout) SharedUtils.findChildViewById(view, id);
            if (llMacSeparator == null) {
                break missingView;
            }
            // The inflated root itself, cast to LinearLayout. It is passed to SettingsBinding
            // twice and later given to setContentView.
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.llNotify;
            LinearLayout llNotify = (LinearLayout) SharedUtils.findChildViewById(view, id);
            if (llNotify == null) {
                break missingView;
            }
            id = R.id.llPolicy;
            LinearLayout llPolicy = (LinearLayout) SharedUtils.findChildViewById(view, id);
            if (llPolicy == null) {
                break missingView;
            }
            id = R.id.llShowCustomName;
            // As with llCompactView, llShowCustomName is only checked for presence.
            if ((LinearLayout) SharedUtils.findChildViewById(view, id) == null) {
                break missingView;
            }
            id = R.id.mtPreferences;
            MaterialToolbar mtPreferences = (MaterialToolbar) SharedUtils.findChildViewById(view, id);
            if (mtPreferences == null) {
                break missingView;
            }
            id = R.id.mtvDarkMode;
            MaterialTextView mtvDarkMode = (MaterialTextView) SharedUtils.findChildViewById(view, id);
            if (mtvDarkMode == null) {
                break missingView;
            }
            id = R.id.swDefaultLang;
            MaterialSwitch swDefaultLang = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swDefaultLang == null) {
                break missingView;
            }
            id = R.id.swMacHide;
            MaterialSwitch swMacHide = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swMacHide == null) {
                break missingView;
            }
            id = R.id.swNotify;
            MaterialSwitch swNotify = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swNotify == null) {
                break missingView;
            }
            id = R.id.swSelectView;
            MaterialSwitch swSelectView = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swSelectView == null) {
                break missingView;
            }
            id = R.id.swShowCustomName;
            MaterialSwitch swShowCustomName = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swShowCustomName == null) {
                break missingView;
            }
            id = R.id.swShowHostName;
            MaterialSwitch swShowHostName = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swShowHostName == null) {
                break missingView;
            }
            id = R.id.swShowManufacturer;
            MaterialSwitch swShowManufacturer = (MaterialSwitch) SharedUtils.findChildViewById(view, id);
            if (swShowManufacturer == null) {
                break missingView;
            }
            id = R.id.tvMacSeparator;
            MaterialTextView tvMacSeparator = (MaterialTextView) SharedUtils.findChildViewById(view, id);
            if (tvMacSeparator == null) {
                break missingView;
            }

            // Arguments are positional and must match the SettingsBinding constructor order.
            // Reordering a lookup above does not need a change here, but reordering these
            // arguments does.
            binding = new SettingsBinding(rootLayout, ivArrow01, ivArrow04, ivArrow05, ivDarkMode,
                    ivDefaultLang, ivHostName, ivMacHide, ivMacSeparator, ivManufacturer,
                    ivPolicy, ivSearch, ivSelectView, ivShowCustomName, llDarkMode,
                    llMacSeparator, rootLayout, llNotify, llPolicy,
                    mtPreferences, mtvDarkMode, swDefaultLang, swMacHide, swNotify, swSelectView, swShowCustomName,
                    swShowHostName, swShowManufacturer, tvMacSeparator);
            // Reached only when every lookup above found its view.
            setContentView(rootLayout);

            // Created before any switch is restored, because every read and write of a stored
            // setting below goes through preferences.context.
            preferences = new DeviceRepository(this, (byte) 14);

            ViewModelStore store = getViewModelStore();
            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
            CreationExtras extras = getDefaultViewModelCreationExtras();
            // The provider is built from the activity's own store, so the same SettingsViewModel
            // instance survives configuration changes.
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelKey = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
            String qualifiedName = modelKey.getQualifiedName();
            if (qualifiedName == null) {
                // Without a qualified name no key can be built. The method returns after
                // reporting, leaving the screen with its content set but no view model or
                // listeners.
                ErrorReporter.illegalArgument("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key is built the same way ViewModelProvider builds its default key: the
            // "DefaultKey:" prefix followed by the class's qualified name. An instance requested
            // elsewhere by class alone is therefore the same object.
            viewModel = provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), SettingsViewModel.class);

            // Every icon is tinted to contrast with the background: dark_white on a black
            // background in dark mode, black_background on a white background otherwise.
            if (PlatformUtils.isDarkModeEnabled(this)) {
                binding.rootLayout.setBackgroundColor(ThemeUtils.getColorCompat(this, R.color.black));
                ThemeUtils.applyTint(this, binding.ivDefaultLang, R.color.dark_white);
                ThemeUtils.applyTint(this, binding.ivDarkMode, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivShowCustomName, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivManufacturer, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivHostName, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivMacHide, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivSearch, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivSelectView, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivMacSeparator, R.color.dark_white);
                ThemeUtils.applyTint(this, (ImageView) binding.ivPolicy, R.color.dark_white);
                ThemeUtils.applyTint(this, binding.ivArrow01, R.color.dark_white);
                ThemeUtils.applyTint(this, binding.ivArrow04, R.color.dark_white);
                ThemeUtils.applyTint(this, binding.ivArrow05, R.color.dark_white);
            } else {
                binding.rootLayout.setBackgroundColor(ThemeUtils.getColorCompat(this, R.color.white));
                ThemeUtils.applyTint(this, binding.ivDefaultLang, R.color.black_background);
                ThemeUtils.applyTint(this, binding.ivDarkMode, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivShowCustomName, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivManufacturer, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivHostName, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivMacHide, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivSearch, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivSelectView, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivMacSeparator, R.color.black_background);
                ThemeUtils.applyTint(this, (ImageView) binding.ivPolicy, R.color.black_background);
                ThemeUtils.applyTint(this, binding.ivArrow01, R.color.black_background);
                ThemeUtils.applyTint(this, binding.ivArrow04, R.color.black_background);
                ThemeUtils.applyTint(this, binding.ivArrow05, R.color.black_background);
            }

            // The toolbar's home item is handled in onOptionsItemSelected, which leaves through
            // finishWithResult.
            ToolbarUtils.setupToolbar(this, (MaterialToolbar) binding.mtPreferences, true);

            // Asks the home-screen widgets to redraw each time this screen is set up.
            WidgetProvider.refreshWidgets(this);

            // Reconciles search with the current state without trying to enable it. Each switch
            // below is given its stored value before its listener is attached, so restoring the
            // saved state does not fire any listener.
            updateSearchState(false);
            ((MaterialSwitch) binding.swDefaultLang).setChecked(DeviceRepository
                    .getPreferences(preferences.context)
                    .getBoolean("default_language", false));
            ((MaterialSwitch) binding.swDefaultLang).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 0));

            // The stored value selects the label. For example, 1 gives dark_mode_day and 2 gives
            // dark_mode_night, while the default 0 or any other number gives dark_mode_automatic.
            int darkModeType = DeviceRepository
                    .getPreferences(getApplicationContext())
                    .getInt("dark_mode_type", 0);

            binding.mtvDarkMode.setText(darkModeType == 1
                    ? getString(R.string.dark_mode_day)
                    : darkModeType == 2
                    ? getString(R.string.dark_mode_night)
                    : getString(R.string.dark_mode_automatic));

            // Opens the dark-mode choice. The chosen value comes back through the
            // "dialog_dark_mode" result listener registered further down.
            binding.llDarkMode.setOnClickListener(new SettingsClickListener(this, (byte) 1));

            ((MaterialSwitch) binding.swSelectView).setChecked(DeviceRepository.getPreferences(preferences.context)
                    .getBoolean("compact_mode", false));
            ((MaterialSwitch) binding.swSelectView).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 2));

            ((MaterialSwitch) binding.swMacHide).setChecked(DeviceRepository.getPreferences(preferences.context)
                    .getBoolean("mac_hide", true));
            ((MaterialSwitch) binding.swMacHide).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 3));

            ((MaterialSwitch) binding.swShowHostName).setChecked(preferences.shouldShowHostName());
            ((MaterialSwitch) binding.swShowHostName).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 4));

            ((MaterialSwitch) binding.swShowManufacturer).setChecked(preferences.shouldShowManufacturer());
            ((MaterialSwitch) binding.swShowManufacturer).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 5));

            // This replaces the llNotify handler that updateSearchState(false) installed above.
            // When notifications are not allowed, the row ends up with variant 2, not variant 0.
            // Keep this after that call, or the other handler wins.
            if (!NetworkUtils2.isLocationEnabled(this)) {
                // Variant 2 is the handler for the row when NetworkUtils2.isLocationEnabled
                // returns false.
                binding.llNotify.setOnClickListener(new SettingsClickListener(this, (byte) 2));
            } else {
                binding.llNotify.setOnClickListener(null);
            }

            // Read after updateSearchState(false). When NetworkUtils2.isLocationEnabled is false,
            // that call has already stored false, so this value is false in that case too.
            boolean persistedSearch = DeviceRepository
                    .getPreferences(preferences.context)
                    .getBoolean("search_enabled", false);

            // On API 33 and up, a service left running while "search_enabled" is false is stopped
            // when this screen opens. On older levels it is only stopped here when notifications
            // are not allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !persistedSearch) {
                // Stopping here, ahead of the switch restore, keeps the running service consistent
                // with a stored false.
                ServiceUtils.stopService(this);
            }

            ((MaterialSwitch) binding.swNotify).setChecked(persistedSearch);
            ((MaterialSwitch) binding.swNotify).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 1));

            ((MaterialSwitch) binding.swShowCustomName).setChecked(preferences.shouldShowVendor());
            ((MaterialSwitch) binding.swShowCustomName).setOnCheckedChangeListener(new SettingsCheckListener(this, (byte) 6));

            // Shows the stored MAC separator. A new value chosen in the separator dialog arrives
            // through the "dialog_mac_separator" listener.
            binding.tvMacSeparator.setText(preferences.getMacSeparator());

            // The separator row and the policy row each get their own SettingsClickListener
            // variant.
            binding.llMacSeparator.setOnClickListener(new SettingsClickListener(this, (byte) 3));
            binding.llPolicy.setOnClickListener(new SettingsClickListener(this, (byte) 4));

            // Each dialog result key gets its own SettingsDialogResultHandler variant. A result
            // delivered under a key is routed only to the handler registered for that key.
            SettingsDialogResultHandler darkModeHandler = new SettingsDialogResultHandler(this, (byte) 0);
            FragmentUtils.listenForResult(getSupportFragmentManager(), this, "dialog_dark_mode", darkModeHandler);
            SettingsDialogResultHandler macSeparatorHandler = new SettingsDialogResultHandler(this, (byte) 1);
            FragmentUtils.listenForResult(getSupportFragmentManager(), this, "dialog_mac_separator", macSeparatorHandler);
            // "dialog_notify_permission" is the same string updateNotifyPermission passes when it
            // shows either NotifyPermissionDialog or PermissionRationaleDialog.
            SettingsDialogResultHandler notifyPermissionHandler = new SettingsDialogResultHandler(this, (byte) 2);
            FragmentUtils.listenForResult(getSupportFragmentManager(), this, "dialog_notify_permission",
                    notifyPermissionHandler);
            SettingsDialogResultHandler notifySettingsHandler = new SettingsDialogResultHandler(this, (byte) 3);
            FragmentUtils.listenForResult(getSupportFragmentManager(), this, "dialog_notify_permission_settings",
                    notifySettingsHandler);
            SettingsDialogResultHandler recognizeDevicesHandler = new SettingsDialogResultHandler(this, (byte) 4);
            FragmentUtils.listenForResult(getSupportFragmentManager(), this, "dialog_recognize_devices",
                    recognizeDevicesHandler);

            // Registered with this activity as lifecycle owner, so the callback is active only
            // while the activity is at least started.
            ActivityBackCallback backCallback = new ActivityBackCallback(this, (byte) 12);
            getOnBackPressedDispatcher().addCallback(
                    this,
                    backCallback
            );
            return;
        }
        // Reached only through a break from the block above. getResourceName turns the numeric id
        // into its full resource name for the message.
        ErrorReporter.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * attemptEnable is the state the user is asking for. Turning search off always stores false,
     * stops the service and unchecks swNotify. Turning it on may first show a dialog, depending on
     * the platform level and permission state.
     */
    public final void updateNotifyPermission(boolean attemptEnable) {
        // Below API 33 there is no runtime notification permission, so the request is applied at
        // once, with no notification check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (attemptEnable) {
                // Below API 33 the stored flag, the service and the switch are all set together,
                // in that order.
                preferences.setSearchEnabled(true);

                ServiceUtils.startService(this);

                setSearchSwitchChecked(true);
            } else {
                preferences.setSearchEnabled(false);

                ServiceUtils.stopService(this);

                setSearchSwitchChecked(false);
            }
        } else {
            // On API 33 and up, enabling goes through these gates in order. If notifications are
            // not allowed and "notify_perm_asked" was never set, the notify dialog is shown (its OK
            // asks for the permission) and nothing else changes. If the permission was denied
            // once (a rationale is due), the same dialog is shown and the method returns. If it was
            // denied for good, the rationale dialog leads to the notification settings. Search is
            // enabled only when notifications are allowed.
            boolean notificationsEnabled = NetworkUtils2.isLocationEnabled(SettingsActivity.this);
            // True when the user has denied the notification permission once but not for good. The
            // system then expects an explanation before the permission is asked for again.
            boolean showRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ActivityCompat.shouldShowRequestPermissionRationale(SettingsActivity.this, Manifest.permission.POST_NOTIFICATIONS);

            // A first-time request stops here. Nothing is stored and the switch is not changed;
            // the outcome arrives later through the "dialog_notify_permission" result handler.
            if (attemptEnable && !notificationsEnabled
                    && !DeviceRepository.getPreferences(preferences.context)
                    .getBoolean("notify_perm_asked", false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ListUtils.showDialog(SettingsActivity.this,
                            new NotifyPermissionDialog(),
                            "dialog_notify_permission");
                }
            } else {
                if (attemptEnable) {
                    if (showRationale) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ListUtils.showDialog(SettingsActivity.this,
                                    new NotifyPermissionDialog(),
                                    "dialog_notify_permission");
                        }
                        return;
                    } else {
                        // Showing the rationale does not return. Notifications are off on this
                        // path, so search is then forced off below.
                        if (!notificationsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ListUtils.showDialog(SettingsActivity.this,
                                    new PermissionRationaleDialog(),
                                    "dialog_notify_permission");
                        }
                    }
                }

                // Both a request to turn search off and an enable attempt while
                // notificationsEnabled is false land in the else branch. That keeps the stored
                // flag, the service and the switch all off. For example, attemptEnable true with
                // notificationsEnabled false and no rationale due shows PermissionRationaleDialog,
                // then stores false.
                if (attemptEnable && notificationsEnabled) {
                    preferences.setSearchEnabled(true);

                    ServiceUtils.startService(SettingsActivity.this);

                    setSearchSwitchChecked(true);
                } else {
                    preferences.setSearchEnabled(false);

                    ServiceUtils.stopService(SettingsActivity.this);

                    setSearchSwitchChecked(false);
                }
            }
        }
    }

    /**
     * Collects what the caller must reload from the view model. An example: reloadData true with
     * reloadDataType -1 adds only "reload_data"; reloadDataType 2 adds "reload_data_type" = 2 as
     * well.
     */
    public final void finishWithResult() {
        Intent result = new Intent();
        boolean resultPending = false;

        if ((Boolean) viewModel.reloadData.getValue()) {
            result.putExtra("reload_data", true);
            resultPending = true;
        }

        // -1 is the value that means no specific data type needs reloading.
        if (((Integer) viewModel.reloadDataType.getValue()).intValue() != -1) {
            result.putExtra("reload_data_type", ((Integer) viewModel.reloadDataType.getValue()).intValue());
            resultPending = true;
        }

        // RESULT_OK is set only when at least one extra was added. Otherwise the activity leaves
        // with its default result.
        if (resultPending) {
            setResult(RESULT_OK, result);
        }

        // Closes through a shared helper, which is also the path taken when the toolbar home item
        // is pressed.
        SharedUtils.finishIfAlive(this);
    }

    /**
     * Always used for changes made by the program, so isUpdatingSearchSwitch is raised for exactly
     * the duration of the setChecked call.
     */
    public final void setSearchSwitchChecked(boolean checked) {
        isUpdatingSearchSwitch = true;
        ((MaterialSwitch) binding.swNotify).setChecked(checked);
        isUpdatingSearchSwitch = false;
    }

    /**
     * Notifications decide first. When they are not allowed, search is forced off whatever
     * attemptEnable says, and llNotify gets a click handler. When allowed, the handler is removed. In that case
     * the switch mirrors the persisted "search_enabled" value, which attemptEnable set to true
     * just before.
     */
    public final void updateSearchState(boolean attemptEnable) {
        if (!NetworkUtils2.isLocationEnabled(this)) {
            binding.llNotify.setOnClickListener(new SettingsClickListener(this, (byte) 0));

            // Stored false comes first, so a later read of "search_enabled", such as the one in
            // setUpLayout, sees the forced-off state.
            preferences.setSearchEnabled(false);

            ServiceUtils.stopService(this);

            setSearchSwitchChecked(false);
            return;
        }

        // Removing the listener leaves the row with no click action, so only the switch itself
        // reacts.
        binding.llNotify.setOnClickListener(null);

        if (attemptEnable) {
            preferences.setSearchEnabled(true);

            ServiceUtils.startService(this);
        }

        // When attemptEnable is false, the switch simply shows whatever was stored before. For
        // example, a stored true left from an earlier session shows checked without the service
        // being restarted here.
        setSearchSwitchChecked(DeviceRepository
                .getPreferences(preferences.context)
                .getBoolean("search_enabled", false));
    }

    @Override
    public final void onDestroy() {
        // The handler field is initialised when declared, so the null test on it only matters
        // before construction completes. pendingRunnable is null until a task is posted.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up item. Handling it here returns the reload result
        // instead of the default navigation.
        if (item.getItemId() == android.R.id.home) {
            finishWithResult();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every return to the screen, for example after the user comes back from the
        // system notification settings.
        updateSearchState(shouldRefreshSearch);
        shouldRefreshSearch = false;

        // A second pass after updateSearchState. If NetworkUtils2.isLocationEnabled is false, the
        // stored flag, the switch and the service end up off regardless of what the first call
        // did.
        if (!NetworkUtils2.isLocationEnabled(this)) {
            preferences.setSearchEnabled(false);

            setSearchSwitchChecked(false);

            preferences.setSearchEnabled(false);

            ServiceUtils.stopService(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Done in onStop as well as onDestroy, so queued work is dropped as soon as the screen
        // leaves view, even if the activity is not destroyed.
        if (handler != null && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }
}
