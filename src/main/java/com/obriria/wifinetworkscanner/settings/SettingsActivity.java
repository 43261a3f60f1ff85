/*
 * Shows the settings screen. It inflates the settings layout and binds every required view,
 * throwing with the resource name of the first one it cannot find. Stored preferences then set the
 * switch states, texts and icon tints. Each row gets a SettingsCheckListener or
 * SettingsClickListener, told apart by an integer selector. The view model carries the
 * pendingRecreate, reloadDataType and reloadData flags, and finishWithResult turns them into the
 * result handed back when the screen closes.
 */
package com.obriria.wifinetworkscanner.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.widget.WidgetProvider;

import base.ThemedActivity;
import callback.BackPressCallback;
import colors.ColorUtils;
import contract.ResultContract;
import databinding.SettingsBinding;
import helpers.AdManager;
import options.PermissionResultCallback;
import options.SettingsCheckListener;
import options.SettingsClickListener;
import options.SettingsViewModel;
import prefs.AppPreferences;
import result.ResultLauncher;
import theme.ThemeUtils;
import utils.ActivityUtils;

/**
 * onCreate must finish the labeled binding block before anything else touches binding, prefs or
 * viewModel, since all three are assigned only on its success path.
 */
public class SettingsActivity extends ThemedActivity {

    public static final int NONE_VALUE = 0;
    /**
     * Assigned only after every required view has been found, so it is never a partly built
     * binding.
     */
    public SettingsBinding binding;
    /**
     * Comes from ViewModelProvider, so the same instance, with its pendingRecreate and reload
     * flags, outlives a configuration-change recreation of this activity.
     */
    public SettingsViewModel viewModel;
    public AppPreferences prefs;

    /**
     * Created as a field initializer, so it already exists when onCreate runs; its callback gets
     * this activity with selector 0.
     */
    public final ResultLauncher permissionLauncher = (ResultLauncher) registerForResult(new ResultContract(2), new PermissionResultCallback(this, 0));

    @Override
    public final void attachBaseContext(Context newBase) {
        // Whatever AdManager.wrapContext returns becomes the base context, so later resource and
        // service lookups in this activity resolve through it.
        super.attachBaseContext(AdManager.wrapContext(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Null is passed instead of savedInstanceState, so the superclass restores no saved state;
        // the screen is rebuilt from stored preferences every time.
        super.onCreate(null);

        // A null parent with attachToRoot false returns the layout's own root view, which is cast
        // to LinearLayout further down.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // Bind every required view; a missing one ends in the exception below
        int missingId;
        // Each step sets missingId before its lookup, so a break leaves missingId on the view that
        // failed. The success path returns at the end of the block, so the throw after it runs
        // only on a break. Example: if ivDarkMode is absent, missingId stays R.id.ivDarkMode and
        // the exception names that id.
        lookup:
        {
            missingId = R.id.ivArrow01;
            ImageView ivArrow01 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow01);
            if (ivArrow01 == null) {
                break lookup;
            }
            missingId = R.id.ivArrow02;
            ImageView ivArrow02 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow02);
            if (ivArrow02 == null) {
                break lookup;
            }
            missingId = R.id.ivArrow03;
            ImageView ivArrow03 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow03);
            if (ivArrow03 == null) {
                break lookup;
            }
            missingId = R.id.ivArrow04;
            ImageView ivArrow04 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow04);
            if (ivArrow04 == null) {
                break lookup;
            }
            missingId = R.id.ivArrow05;
            ImageView ivArrow05 = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivArrow05);
            if (ivArrow05 == null) {
                break lookup;
            }
            missingId = R.id.ivDarkMode;
            ImageView ivDarkMode = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivDarkMode);
            if (ivDarkMode == null) {
                break lookup;
            }
            missingId = R.id.ivDefaultLang;
            ImageView ivDefaultLang = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivDefaultLang);
            if (ivDefaultLang == null) {
                break lookup;
            }
            missingId = R.id.ivHostName;
            ImageView ivHostName = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivHostName);
            if (ivHostName == null) {
                break lookup;
            }
            missingId = R.id.ivMacHide;
            ImageView ivMacHide = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivMacHide);
            if (ivMacHide == null) {
                break lookup;
            }
            missingId = R.id.ivMacSeparator;
            ImageView ivMacSeparator = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivMacSeparator);
            if (ivMacSeparator == null) {
                break lookup;
            }
            missingId = R.id.ivPolicy;
            ImageView ivPolicy = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivPolicy);
            if (ivPolicy == null) {
                break lookup;
            }
            missingId = R.id.ivSearch;
            ImageView ivSearch = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivSearch);
            if (ivSearch == null) {
                break lookup;
            }
            missingId = R.id.ivSelectView;
            ImageView ivSelectView = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivSelectView);
            if (ivSelectView == null) {
                break lookup;
            }
            missingId = R.id.ivShowCustomName;
            ImageView ivShowCustomName = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivShowCustomName);
            if (ivShowCustomName == null) {
                break lookup;
            }
            missingId = R.id.llCompactView;
            // This view is only checked for presence and is not kept; the same holds for llLang,
            // llShowFullMac and the four title text views further down.
            if ((LinearLayout) ActivityUtils.findChildViewById(view, R.id.llCompactView) == null) {
                break lookup;
            }
            missingId = R.id.llDarkMode;
            LinearLayout llDarkMode = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llDarkMode);
            if (llDarkMode == null) {
                break lookup;
            }
            missingId = R.id.llLang;
            if ((LinearLayout) ActivityUtils.findChildViewById(view, R.id.llLang) == null) {
                break lookup;
            }
            missingId = R.id.llMacSeparator;
            LinearLayout llMacSeparator = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llMacSeparator);
            if (llMacSeparator == null) {
                break lookup;
            }
            // The root is the inflated view itself, not a child lookup, so it cannot be missing.
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = R.id.llNotify;
            LinearLayout llNotify = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llNotify);
            if (llNotify == null) {
                break lookup;
            }
            missingId = R.id.llPolicy;
            LinearLayout llPolicy = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llPolicy);
            if (llPolicy == null) {
                break lookup;
            }
            missingId = R.id.llShowCustomName;
            LinearLayout llShowCustomName = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llShowCustomName);
            if (llShowCustomName == null) {
                break lookup;
            }
            missingId = R.id.llShowFullMac;
            if ((LinearLayout) ActivityUtils.findChildViewById(view, R.id.llShowFullMac) == null) {
                break lookup;
            }
            missingId = R.id.mtPreferences;
            MaterialToolbar mtPreferences = (MaterialToolbar) ActivityUtils.findChildViewById(view, R.id.mtPreferences);
            if (mtPreferences == null) {
                break lookup;
            }
            missingId = R.id.mtvDarkMode;
            MaterialTextView mtvDarkMode = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvDarkMode);
            if (mtvDarkMode == null) {
                break lookup;
            }
            missingId = R.id.swDefaultLang;
            SwitchMaterial swDefaultLang = (SwitchMaterial) ActivityUtils.findChildViewById(view, R.id.swDefaultLang);
            if (swDefaultLang == null) {
                break lookup;
            }
            missingId = R.id.swMacHide;
            SwitchMaterial swMacHide = (SwitchMaterial) ActivityUtils.findChildViewById(view, R.id.swMacHide);
            if (swMacHide == null) {
                break lookup;
            }
            missingId = R.id.swNotify;
            SwitchMaterial swNotify = (SwitchMaterial) ActivityUtils.findChildViewById(view, R.id.swNotify);
            if (swNotify == null) {
                break lookup;
            }
            missingId = R.id.swSelectView;
            SwitchMaterial swSelectView = (SwitchMaterial) ActivityUtils.findChildViewById(view, R.id.swSelectView);
            if (swSelectView == null) {
                break lookup;
            }
            missingId = R.id.swShowCustomName;
            SwitchMaterial swShowCustomName = (SwitchMaterial) ActivityUtils.findChildViewById(view, R.id.swShowCustomName);
            if (swShowCustomName == null) {
                break lookup;
            }
            missingId = R.id.swShowHostName;
            SwitchMaterial swShowHostName = (SwitchMaterial) ActivityUtils.findChildViewById(view, R.id.swShowHostName);
            if (swShowHostName == null) {
                break lookup;
            }
            missingId = R.id.tvMacSeparator;
            MaterialTextView tvMacSeparator = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.tvMacSeparator);
            if (tvMacSeparator == null) {
                break lookup;
            }
            missingId = R.id.tvMacSeparatorTitle;
            if ((MaterialTextView) ActivityUtils.findChildViewById(view, R.id.tvMacSeparatorTitle) == null) {
                break lookup;
            }
            missingId = R.id.tvPolicy;
            if ((MaterialTextView) ActivityUtils.findChildViewById(view, R.id.tvPolicy) == null) {
                break lookup;
            }
            missingId = R.id.tvSearch;
            if ((MaterialTextView) ActivityUtils.findChildViewById(view, R.id.tvSearch) == null) {
                break lookup;
            }
            missingId = R.id.tvShowCustomName;
            if ((MaterialTextView) ActivityUtils.findChildViewById(view, R.id.tvShowCustomName) == null) {
                break lookup;
            }

            // Reached only when every lookup above succeeded. rootLayout is passed twice, and the
            // arguments must follow the constructor's parameter order exactly, since several share
            // a type.
            binding = new SettingsBinding(rootLayout, ivArrow01, ivArrow02, ivArrow03, ivArrow04,
                    ivArrow05, ivDarkMode, ivDefaultLang, ivHostName, ivMacHide,
                    ivMacSeparator, ivPolicy, ivSearch, ivSelectView, ivShowCustomName,
                    llDarkMode, llMacSeparator, rootLayout, llNotify,
                    llPolicy, llShowCustomName, mtPreferences, mtvDarkMode,
                    swDefaultLang, swMacHide, swNotify,
                    swSelectView, swShowCustomName, swShowHostName, tvMacSeparator);
            // The content view is set before prefs and the view model are created, so later state
            // changes act on views already on screen.
            setContentView(rootLayout);

            // Wraps this activity's context; later reads go through prefs.context or this
            // activity.
            prefs = new AppPreferences(this);
            viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

            // Both values are unboxed, so pendingRecreate must hold a non-null value here. The
            // flag is cleared before recreating so the new instance, which gets the same view
            // model, does not recreate again in a loop.
            if (!prefs.isRestartDisabled() && (Boolean) viewModel.pendingRecreate.getValue()) {
                viewModel.pendingRecreate.setValue(false);
                ThemeUtils.recreateActivity(this);
            }

            //Update dark mode colors:
            if (ThemeUtils.isDarkMode(this)) {
                // Dark theme: black background, and each of the fourteen bound ImageViews is
                // tinted dark_white so the icons stay visible.
                binding.llRoot.setBackgroundColor(ColorUtils.getColor(this, R.color.black));
                ColorUtils.tintImage(this, binding.ivDefaultLang, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivDarkMode, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivShowCustomName, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivHostName, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivMacHide, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivSearch, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivSelectView, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivMacSeparator, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivPolicy, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivArrow01, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivArrow02, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivArrow03, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivArrow04, R.color.dark_white);
                ColorUtils.tintImage(this, binding.ivArrow05, R.color.dark_white);
            } else {
                // Light theme mirrors the dark branch over the same fourteen icons, with a white
                // background and the black_background tint.
                binding.llRoot.setBackgroundColor(ColorUtils.getColor(this, R.color.white));
                ColorUtils.tintImage(this, binding.ivDefaultLang, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivDarkMode, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivShowCustomName, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivHostName, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivMacHide, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivSearch, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivSelectView, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivMacSeparator, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivPolicy, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivArrow01, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivArrow02, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivArrow03, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivArrow04, R.color.black_background);
                ColorUtils.tintImage(this, binding.ivArrow05, R.color.black_background);
            }

            //Set up top bar:
            ColorUtils.setupToolbar(this, binding.mtPreferences, true);

            // Refresh widgets
            WidgetProvider.refreshWidgets(this);

            //Default language switch:
            binding.swDefaultLang.setChecked(AppPreferences.getPreferences(prefs.context).getBoolean("default_language", false));
            // setChecked runs before the listener is attached, so loading the stored value does
            // not fire the listener or write the preference back.
            binding.swDefaultLang.setOnCheckedChangeListener(new SettingsCheckListener(this, 0));

            //Dark mode type:
            int darkModeValue = AppPreferences.getPreferences(this).getInt("dark_mode_type", 0);
            // Worked mapping: stored 1 shows the day text and 2 the night text. The default 0, or
            // any other value, shows the automatic text.
            binding.mtvDarkMode.setText(darkModeValue == 1 ? getString(R.string.dark_mode_day) : darkModeValue == 2 ? getString(R.string.dark_mode_night) : getString(R.string.dark_mode_automatic));
            // Dark mode is chosen through a click handler (selector 0), not a switch; the label
            // above only reflects the stored value.
            binding.llDarkMode.setOnClickListener(new SettingsClickListener(this, 0));

            // Compact mode:
            binding.swSelectView.setChecked(AppPreferences.getPreferences(prefs.context).getBoolean("compact_mode", false));
            // Check selector 3; same set-then-listen order as the language switch, reading
            // "compact_mode" with default false.
            binding.swSelectView.setOnCheckedChangeListener(new SettingsCheckListener(this, 3));

            //Hide MAC addresses
            binding.swMacHide.setChecked(AppPreferences.getPreferences(prefs.context).getBoolean("mac_hide", false));
            // Check selector 4 handles "mac_hide", whose default is false.
            binding.swMacHide.setOnCheckedChangeListener(new SettingsCheckListener(this, 4));

            //Show host name switch
            binding.swShowHostName.setChecked(prefs.isShowHostName());
            // Check selector 5; the initial state comes from prefs.isShowHostName rather than a
            // direct key read.
            binding.swShowHostName.setOnCheckedChangeListener(new SettingsCheckListener(this, 5));

            // Notification Switch
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AdManager.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                // On API 33 and above, without POST_NOTIFICATIONS granted, the switch is hidden
                // and arrow 03 is shown. The whole row then goes to click selector 1 instead of a
                // switch. Below API 33 this branch is never taken.
                binding.swNotify.setVisibility(View.GONE);
                binding.ivArrow03.setVisibility(View.VISIBLE);
                // Click selector 1 and check selector 1 are separate listener kinds that share a
                // number.
                binding.llNotify.setOnClickListener(new SettingsClickListener(this, 1));
            } else {
                // The row's click listener is cleared so that, once permission is available, only
                // the switch reacts.
                binding.llNotify.setOnClickListener(null);
                binding.swNotify.setVisibility(View.VISIBLE);
                binding.ivArrow03.setVisibility(View.GONE);
                // The notification switch reflects the "search_enabled" key, which is false by
                // default.
                binding.swNotify.setChecked(AppPreferences.getPreferences(prefs.context).getBoolean("search_enabled", false));
                binding.swNotify.setOnCheckedChangeListener(new SettingsCheckListener(this, 1));
            }

            // Show custom name
            if (AppPreferences.getPreferences(prefs.context).getBoolean("recognize_dialog", true)) {
                // "recognize_dialog" defaults to true, so until it is stored as false the row
                // opens click handler 2 and the switch keeps its layout visibility.
                binding.llShowCustomName.setOnClickListener(new SettingsClickListener(this, 2));
            } else {
                // Once "recognize_dialog" is false, the arrow is swapped for a live switch fed by
                // prefs.isShowCustomName and check selector 6.
                binding.ivArrow02.setVisibility(View.GONE);
                binding.swShowCustomName.setVisibility(View.VISIBLE);
                binding.swShowCustomName.setChecked(prefs.isShowCustomName());
                binding.swShowCustomName.setOnCheckedChangeListener(new SettingsCheckListener(this, 6));
            }

            // Mac separator
            binding.tvMacSeparator.setText(prefs.getMacSeparator());
            // The separator text is set once here; click selector 3 on the row handles changing
            // it.
            binding.llMacSeparator.setOnClickListener(new SettingsClickListener(this, 3));

            //Privacy policy
            binding.llPolicy.setOnClickListener(new SettingsClickListener(this, 4));


            // Manejo del botón de retroceso
            var backPressCallback = new BackPressCallback(this, 13);
            // The callback is registered with this activity as its owner and selector 13.
            getBackDispatcher().addBackCallback(this, backPressCallback);
            // Returning here keeps the success path away from the throw that follows the labeled
            // block.
            return;
        }
        // getResourceName returns the full "package:type/entry" form, so the message identifies
        // the exact missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown as NullPointerException with the resource name appended; only a break from the
        // lookup block reaches this point.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item is routed through finishWithResult so the reload flags reach
        // the caller; returning true consumes the event.
        if (item.getItemId() == android.R.id.home) {
            finishWithResult();
            return true;
        }
        // Every other menu item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Packs the view model's reload flags into the activity result before closing. If neither flag
     * is set, setResult is never called and the caller gets the default canceled result.
     */
    public final void finishWithResult() {
        // -1 marks no pending data-type reload; the value is unboxed, so it must be non-null.
        int reDataType = (Integer) viewModel.reloadDataType.getValue();
        if (reDataType != -1) {
            Intent intent = new Intent();
            intent.putExtra("reload_data_type", reDataType);
            // A later setResult replaces this intent entirely. Example: reloadDataType 2 with
            // reloadData true returns only reload_data=true, without reload_data_type.
            setResult(RESULT_OK, intent);
        }

        // A separate flag from reloadDataType; when true it wins because its setResult call comes
        // second.
        if ((Boolean) viewModel.reloadData.getValue()) {
            Intent intent = new Intent();
            intent.putExtra("reload_data", true);
            setResult(RESULT_OK, intent);
        }

        // Closing happens through ActivityUtils after the result is set, so the caller receives
        // whichever intent was set last.
        ActivityUtils.closeActivity(this);
    }
}
