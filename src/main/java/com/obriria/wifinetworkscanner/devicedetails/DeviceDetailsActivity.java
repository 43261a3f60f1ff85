/*
 * Shows, and lets the user save, details of one scanned device received as a DeviceInfo parcel
 * under "device_object". onCreate verifies every required view, stores the device in a
 * DeviceDetailsViewModel and themes the screen. It then starts a background port-scan action and
 * fills each row, hiding rows that the device's data or the user's preferences exclude. The save,
 * icon, web and ports rows get DeviceDetailsClickListener instances built with the same
 * DeviceInfo. The toolbar's home item goes through finishWithResult, which returns the device only
 * when the view model's changed flag is set. openUrl opens an address in an app that handles it,
 * or shows a toast when none can.
 */
package com.obriria.wifinetworkscanner.devicedetails;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.m;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import ads.AdManager;
import base.ThemedActivity;
import binding.ActivityBinding;
import callback.BackPressCallback;
import color.ColorUtils;
import contract.ResultContract;
import detail.DeviceDetailsClickListener;
import detail.DeviceDetailsViewModel;
import drawable.DrawableUtils;
import icons.DeviceIcons;
import launcher.ResultLauncher;
import model.DeviceInfo;
import prefs.AppPreferences;
import result.ResultCallback;
import task.AdFailureCallback;
import task.PortScanAction;
import text.StringUtils;
import theme.ThemeUtils;
import toolbar.ToolbarBinding;
import ui.ActivityUtils;
import viewbinding.DeviceDetailsBinding;

public class DeviceDetailsActivity extends ThemedActivity {

    public AppPreferences preferences;
    public DeviceDetailsBinding binding;
    public DeviceDetailsViewModel viewModel;
    /**
     * Registered during construction, before onCreate; its callback is created with this activity,
     * so results arrive here.
     */
    public final ResultLauncher resultLauncher = (ResultLauncher) registerForResult(
            new ResultContract(3),
            new ResultCallback(5, this)
    );

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AdManager.wrapContext(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        View view = getLayoutInflater().inflate(R.layout.activity_device_details, null, false);
        int missingId;
        // On the first missing view the lookup stops and the exception below is thrown
        lookup:
        {
            // Each step stores the ID before its lookup, so the throw after the labelled block
            // names the view that was null.
            missingId = R.id.ivClose;
            ImageView ivClose = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivClose);
            if (ivClose == null) break lookup;
            missingId = R.id.ivDeviceInfo;
            ImageView ivDeviceInfo = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivDeviceInfo);
            if (ivDeviceInfo == null) break lookup;
            missingId = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivIcon);
            if (ivIcon == null) break lookup;
            missingId = R.id.ivPorts;
            ImageView ivPorts = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivPorts);
            if (ivPorts == null) break lookup;
            missingId = R.id.ivWeb;
            ImageView ivWeb = (ImageView) ActivityUtils.findChildViewById(view, R.id.ivWeb);
            if (ivWeb == null) break lookup;
            missingId = R.id.llDeviceInfo;
            LinearLayout llDeviceInfo = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llDeviceInfo);
            if (llDeviceInfo == null) break lookup;
            missingId = R.id.llGateway;
            LinearLayout llGateway = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llGateway);
            if (llGateway == null) break lookup;
            missingId = R.id.llHostName;
            LinearLayout llHostName = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llHostName);
            if (llHostName == null) break lookup;
            missingId = R.id.llIcon;
            LinearLayout llIcon = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llIcon);
            if (llIcon == null) break lookup;
            missingId = R.id.llMac;
            LinearLayout llMac = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llMac);
            if (llMac == null) break lookup;
            // The inflated root is cast directly rather than looked up, and it is passed to the
            // binding twice.
            LinearLayout llRoot = (LinearLayout) view;
            missingId = R.id.llPorts;
            LinearLayout llPorts = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llPorts);
            if (llPorts == null) break lookup;
            missingId = R.id.llShowDns;
            // llShowDns, like tilDeviceName below, is only checked for presence; neither reference
            // is kept or passed to the binding.
            if (ActivityUtils.findChildViewById(view, R.id.llShowDns) == null) break lookup;
            missingId = R.id.llStatus;
            LinearLayout llStatus = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llStatus);
            if (llStatus == null) break lookup;
            missingId = R.id.llWeb;
            LinearLayout llWeb = (LinearLayout) ActivityUtils.findChildViewById(view, R.id.llWeb);
            if (llWeb == null) break lookup;
            missingId = R.id.mbSave;
            MaterialButton mbSave = (MaterialButton) ActivityUtils.findChildViewById(view, R.id.mbSave);
            if (mbSave == null) break lookup;
            missingId = R.id.mtDeviceDetails;
            View mtDeviceDetails = ActivityUtils.findChildViewById(view, R.id.mtDeviceDetails);
            if (mtDeviceDetails == null) break lookup;
            // The toolbar is wrapped in a ToolbarBinding; later code reaches the MaterialToolbar
            // through that wrapper's toolbar field.
            ToolbarBinding toolbarBinding = new ToolbarBinding(17, (MaterialToolbar) mtDeviceDetails);
            missingId = R.id.mtvDns1;
            MaterialTextView mtvDns1 = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvDns1);
            if (mtvDns1 == null) break lookup;
            missingId = R.id.mtvDns2;
            MaterialTextView mtvDns2 = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvDns2);
            if (mtvDns2 == null) break lookup;
            missingId = R.id.mtvGateWay;
            MaterialTextView mtvGateWay = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvGateWay);
            if (mtvGateWay == null) break lookup;
            missingId = R.id.mtvHostName;
            MaterialTextView mtvHostName = (MaterialTextView) ActivityUtils.findChildViewById(view,
                    R.id.mtvHostName);
            if (mtvHostName == null) break lookup;
            missingId = R.id.mtvIp;
            MaterialTextView mtvIp = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvIp);
            if (mtvIp == null) break lookup;
            missingId = R.id.mtvMac;
            MaterialTextView mtvMac = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvMac);
            if (mtvMac == null) break lookup;
            missingId = R.id.mtvMask;
            MaterialTextView mtvMask = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvMask);
            if (mtvMask == null) break lookup;
            missingId = R.id.mtvStatus;
            MaterialTextView mtvStatus = (MaterialTextView) ActivityUtils.findChildViewById(view, R.id.mtvStatus);
            if (mtvStatus == null) break lookup;
            missingId = R.id.tieDeviceName;
            TextInputEditText tieDeviceName = (TextInputEditText) ActivityUtils.findChildViewById(view,
                    R.id.tieDeviceName);
            if (tieDeviceName == null) break lookup;
            missingId = R.id.tilDeviceName;
            if (ActivityUtils.findChildViewById(view, R.id.tilDeviceName) == null) break lookup;

            binding = new DeviceDetailsBinding(llRoot, ivClose, ivDeviceInfo, ivIcon, ivPorts, ivWeb,
                    llDeviceInfo, llGateway, llHostName, llIcon, llMac, llRoot, llPorts, llStatus, llWeb,
                    mbSave, toolbarBinding, mtvDns1, mtvDns2, mtvGateWay, mtvHostName, mtvIp, mtvMac,
                    mtvMask, mtvStatus, tieDeviceName);
            setContentView(llRoot);

            preferences = new AppPreferences(this);
            viewModel = new ViewModelProvider(this).get(DeviceDetailsViewModel.class);

            // The view model outlives configuration changes, so the parcel is read from the intent
            // only while the model holds no device. This also keeps edits already in the model
            // from being replaced by the original intent data.
            if (viewModel.device.getValue() == null) {
                DeviceInfo deviceInfo = (DeviceInfo) getIntent().
                        getParcelableExtra("device_object");
                viewModel.device.setValue(deviceInfo);
            }

            // firstStart is cleared before ads load, so ads load at most once per view model;
            // premium users skip this entirely.
            if (!preferences.isPremium()) {
                if ((Boolean) viewModel.firstStart.getValue()) {
                    viewModel.firstStart.setValue(Boolean.FALSE);
                    ThemeUtils.loadAds(this);
                }
            }

            // Both branches style the same views (root background, five icon tints, three round
            // icon backgrounds and the info panel background) with dark or light resources, so any
            // view added to one branch needs its counterpart in the other.
            if (ThemeUtils.isDarkMode(this)) {
                binding.llRoot.setBackgroundColor(ColorUtils.getColor(this, R.color.black));
                ColorUtils.setTint(this, binding.ivIcon, R.color.dark_white);
                ColorUtils.setTint(this, binding.ivWeb, R.color.dark_white);
                ColorUtils.setTint(this, binding.ivPorts, R.color.dark_white);
                ColorUtils.setTint(this, binding.ivClose, R.color.dark_white);
                ColorUtils.setTint(this, binding.ivDeviceInfo, R.color.dark_white);
                binding.ivIcon.setBackground(DrawableUtils.getDrawable(this, R.drawable.bg_round_stroke_blue));
                binding.ivWeb.setBackground(DrawableUtils.getDrawable(this, R.drawable.bg_round_stroke_blue));
                binding.ivPorts.setBackground(DrawableUtils.getDrawable(this, R.drawable.bg_round_stroke_blue));
                binding.llDeviceInfo.setBackground(DrawableUtils.getDrawable(this,
                        R.drawable.background_rectangle_color_black));
            } else {
                binding.llRoot.setBackgroundColor(ColorUtils.getColor(this, R.color.white));
                ColorUtils.setTint(this, binding.ivIcon, R.color.black_background);
                ColorUtils.setTint(this, binding.ivWeb, R.color.black_background);
                ColorUtils.setTint(this, binding.ivPorts, R.color.black_background);
                ColorUtils.setTint(this, binding.ivClose, R.color.black_background);
                ColorUtils.setTint(this, binding.ivDeviceInfo, R.color.black_background);
                binding.ivIcon.setBackground(DrawableUtils.getDrawable(this, R.drawable.bg_round_stroke_black));
                binding.ivWeb.setBackground(DrawableUtils.getDrawable(this, R.drawable.bg_round_stroke_black));
                binding.ivPorts.setBackground(DrawableUtils.getDrawable(this, R.drawable.bg_round_stroke_black));
                binding.llDeviceInfo.setBackground(DrawableUtils.getDrawable(this,
                        R.drawable.background_rectangle_color_white));
            }

            // binding.mtDeviceDetails is the ToolbarBinding, and its toolbar field holds the
            // MaterialToolbar that is configured here.
            ColorUtils.setupToolbar(this, (MaterialToolbar) binding.mtDeviceDetails.toolbar, true);

            // When the intent carried no device, everything inside this if is skipped and the rows
            // keep their layout defaults; the calls after the block still run.
            DeviceInfo deviceInfo = (DeviceInfo) viewModel.device.getValue();
            if (deviceInfo != null) {
                // The port-scan action runs through AdManager.runInBackground, and its failure
                // callback is created with this activity.
                AdManager.runInBackground(new PortScanAction(this, 5, deviceInfo),
                        new AdFailureCallback(1, this));

                // The icon is chosen only from deviceInfo.iconType through DeviceIcons.
                int iconRes = DeviceIcons.getIconResource(deviceInfo.iconType);
                binding.ivIcon.setImageResource(iconRes);

                // When the saved "device_info" flag is true, the info panel is hidden and its
                // close button gets no listener. Otherwise the panel is visible only if the host
                // name is invalid and the MAC is invalid or random. For example, an invalid host
                // name with a random MAC shows the panel, and a valid host name hides it whatever
                // the MAC is.
                if (AppPreferences.getPrefs(preferences.context).
                        getBoolean("device_info", false)) {
                    // Visibility is changed only when it differs from the target, and this pattern
                    // repeats for the rows below.
                    if (binding.llDeviceInfo.getVisibility() == View.VISIBLE) {
                        binding.llDeviceInfo.setVisibility(View.GONE);
                    }
                } else {
                    // The close listener is attached only in the branch where the panel may be
                    // shown.
                    binding.ivClose.setOnClickListener(new m(1, this));

                    if (!AdManager.isHostNameValid(deviceInfo.hostName)) {
                        if (!AdManager.isMacValid(deviceInfo.mac) || StringUtils.isRandomMac(deviceInfo.mac)) {
                            if (binding.llDeviceInfo.getVisibility() == View.GONE) {
                                binding.llDeviceInfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (binding.llDeviceInfo.getVisibility() == View.VISIBLE) {
                                binding.llDeviceInfo.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (binding.llDeviceInfo.getVisibility() == View.VISIBLE) {
                            binding.llDeviceInfo.setVisibility(View.GONE);
                        }
                    }
                }

                // deviceType is read once here; the only later use is the gateway rule, where a
                // value of 1 hides the gateway row when no valid gateway is known.
                int category = deviceInfo.deviceType;
                // All four click listeners take this activity and the same DeviceInfo; they differ
                // only by the integer code from 0 to 3.
                binding.mbSave.setOnClickListener(new DeviceDetailsClickListener(this, deviceInfo, 0));

                binding.llIcon.setOnClickListener(new DeviceDetailsClickListener(this, deviceInfo, 1));

                // The web row, and the ports row in the next block, are clickable and visible only
                // for an online device; for an offline device they are hidden and get no listener.
                if (deviceInfo.isOnline) {
                    binding.llWeb.setOnClickListener(new DeviceDetailsClickListener(this, deviceInfo, 2));

                    if (binding.llWeb.getVisibility() == View.GONE) {
                        binding.llWeb.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.llWeb.getVisibility() == View.VISIBLE) {
                        binding.llWeb.setVisibility(View.GONE);
                    }
                }

                if (deviceInfo.isOnline) {
                    binding.llPorts.setOnClickListener(new DeviceDetailsClickListener(this, deviceInfo, 3));

                    if (binding.llPorts.getVisibility() == View.GONE) {
                        binding.llPorts.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.llPorts.getVisibility() == View.VISIBLE) {
                        binding.llPorts.setVisibility(View.GONE);
                    }
                }

                ConnectivityManager connectivityManager = (ConnectivityManager)
                        getSystemService(Context.CONNECTIVITY_SERVICE);

                // The device's SSID is compared with the last saved network name after
                // normalizeSsid; the default "unknown ssid" applies when none was saved.
                String sSidCurrent = ActivityBinding.normalizeSsid(AppPreferences.getPrefs(this).
                        getString("last_sid_name", "unknown ssid"));

                // The status row stays visible only for devices on the last saved network, where
                // it shows connected or disconnected from isOnline; devices from any other network
                // have the whole row hidden.
                if (deviceInfo.ssid.equals(sSidCurrent)) {
                    if (deviceInfo.isOnline) {
                        binding.mtvStatus.setText(getString(R.string.connected));
                    } else {
                        binding.mtvStatus.setText(getString(R.string.disconnected));
                    }
                } else {
                    binding.llStatus.setVisibility(View.GONE);
                }

                // When the host-name preference is off the row is hidden. When it is on, an
                // invalid host name shows the unknown_host_name text instead.
                if (preferences.isHostNameEnabled()) {
                    if (AdManager.isHostNameValid(deviceInfo.hostName)) {
                        binding.mtvHostName.setText(deviceInfo.hostName);
                    } else {
                        binding.mtvHostName.setText(getString(R.string.unknown_host_name));
                    }
                } else {
                    binding.llHostName.setVisibility(View.GONE);
                }

                // The MAC row is shown only when the saved "mac_hide" flag is true, and hidden
                // when the flag is false or was never saved.
                if (AppPreferences.getPrefs(preferences.context).
                        getBoolean("mac_hide", false)) {
                    String sSeparator = preferences.getMacSeparator();

                    if (AdManager.isMacValid(deviceInfo.mac)) {
                        // The MAC is upper-cased before the colons are replaced. With a separator
                        // of "-", "aa:bb:cc:dd:ee:ff" becomes "AA-BB-CC-DD-EE-FF".
                        String macAddress = deviceInfo.mac.toUpperCase()
                                .replace(":", sSeparator);
                        binding.mtvMac.setText(macAddress);
                    } else {
                        binding.mtvMac.setText(getString(R.string.not_available));
                    }

                    if (binding.llMac.getVisibility() == View.GONE) {
                        binding.llMac.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.llMac.getVisibility() == View.VISIBLE) {
                        binding.llMac.setVisibility(View.GONE);
                    }
                }

                // IP, gateway, mask and both DNS fields follow one rule: show the value when
                // AdManager.isValid accepts it, otherwise show not_available.
                if (AdManager.isValid(deviceInfo.ip)) {
                    binding.mtvIp.setText(deviceInfo.ip);
                } else {
                    binding.mtvIp.setText(R.string.not_available);
                }

                if (AdManager.isValid(deviceInfo.gateway)) {
                    binding.mtvGateWay.setText(deviceInfo.gateway);
                } else {
                    binding.mtvGateWay.setText(R.string.not_available);

                    // This is the only field whose row is hidden rather than filled with
                    // not_available, and only for deviceType 1.
                    if (category == 1) {
                        binding.llGateway.setVisibility(View.GONE);
                    }
                }

                if (AdManager.isValid(deviceInfo.mask)) {
                    binding.mtvMask.setText(deviceInfo.mask);
                } else {
                    binding.mtvMask.setText(R.string.not_available);
                }

                if (AdManager.isValid(deviceInfo.dns1)) {
                    binding.mtvDns1.setText(deviceInfo.dns1);
                } else {
                    binding.mtvDns1.setText(R.string.not_available);
                }

                if (AdManager.isValid(deviceInfo.dns2)) {
                    binding.mtvDns2.setText(deviceInfo.dns2);
                } else {
                    binding.mtvDns2.setText(R.string.not_available);
                }
            }

            o1_2.E(this);

            // OnBackPressedDispatcher
            BackPressCallback callback = new BackPressCallback(this, 7);
            getBackDispatcher().addCallback(this, callback);
            return;
        }
        // Reached only after a break out of the lookup block; missingId names the first absent
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the toolbar's home item. Handling it here sends the user through
        // finishWithResult instead of a plain finish, so edits are returned.
        if (itemId == android.R.id.home) {
            finishWithResult();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the changed flag, returns the device if it changed, then finishes the activity through
     * ActivityUtils.
     */
    public final void finishWithResult() {
        o1_2.E(this);

        // The flag is unboxed from the view model's value, and a result is set only when it is
        // true.
        boolean statusChanged = (Boolean) viewModel.changed.getValue();
        if (statusChanged) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("device_object", (DeviceInfo) viewModel.device.getValue());
            // Without this branch the activity's result stays at the Activity default,
            // RESULT_CANCELED, with no data, so the caller sees no change.
            setResult(Activity.RESULT_OK, resultIntent);
        }
        ActivityUtils.finishActivity(this);
    }

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Opens an address in an app that handles http URLs. numberOfResults ends up as 0 when the URL
     * is invalid or no app matches, as the match count otherwise, and as null when starting the
     * activity threw.
     */
    public final void openUrl(String url) {
        Integer numberOfResults;
        if (AdManager.isValid(url)) {
            Uri uri = Uri.parse("http://" + url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // MATCH_ALL makes the query count every activity that can handle the intent, and that
            // count picks the launch path.
            int size = getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_ALL).size();
            numberOfResults = size;

            try {
                // With several handlers the user gets a chooser titled open_with, with exactly one
                // the intent starts directly, and with none nothing starts.
                if (size > 1) {
                    startActivity(Intent.createChooser(intent, getString(R.string.open_with)));
                } else if (size == 1) {
                    startActivity(intent);
                }
            } catch (SecurityException | ActivityNotFoundException e) {
                // Setting null here suppresses the app_not_found toast when starting the activity
                // fails with an exception.
                numberOfResults = null;
            }
        } else {
            numberOfResults = 0;
        }

        // The toast appears only for the zero case: an invalid URL, or no activity able to handle
        // it.
        if (numberOfResults != null && numberOfResults == 0) {
            AdManager.showToast(this, R.string.app_not_found);
        }
    }
}
