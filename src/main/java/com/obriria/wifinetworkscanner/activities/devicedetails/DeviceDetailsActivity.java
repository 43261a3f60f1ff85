/*
 * Builds a screen that shows and edits one scanned device. It inflates a layout, looks up each
 * required child view and binds them into a DeviceDetailsBinding; if any view is missing, setup
 * stops with an error naming that view. A view model keeps the device across recreation, and the
 * intent is read only while the model's device is still empty. initViews then themes the views for
 * dark or light mode and fills each row from the device and stored preferences, hiding rows that
 * are switched off or do not apply. Leaving through the toolbar home item goes through
 * returnResultAndFinish, which attaches the device to the result only when the model's
 * resultChanged flag is true.
 */
package com.obriria.wifinetworkscanner.activities.devicedetails;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;

import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActionRunnable2;
import unnamed.ActivityBackCallback;
import unnamed.AddressUtils;
import unnamed.AdManager;
import unnamed.ApkSigningUtils;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.DeviceDetailsBinding;
import unnamed.DeviceDetailsClickListener;
import unnamed.DeviceDetailsViewModel;
import unnamed.DeviceInfoClickListener;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;
import unnamed.ErrorReporter;
import unnamed.IntentUtils;
import unnamed.MacAddressUtils;
import unnamed.MultiHolder;
import unnamed.MultiTaskHandler;
import unnamed.ObjectUtils;
import unnamed.ResultContract;
import unnamed.SharedUtils;
import unnamed.SsidProvider;
import unnamed.TextUtils2;
import unnamed.ThemeUtils;
import unnamed.PlatformUtils;
import unnamed.ToolbarUtils;
import unnamed.WindowUtils;

/**
 * Activity that lets the user view and edit details for a scanned device.
 *
 * <p>The device encoded in the intent is loaded into a {@link DeviceDetailsViewModel},
 * then the form fields (name, hostname, MAC, IP, gateway, DNS, etc.) are populated.
 * If the device was changed, the updated {@link DeviceObj} is returned to the caller
 * via a result intent.</p>
 */
public class DeviceDetailsActivity extends BaseActivity {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Holds every resolved view. It stays null until initViews reaches the binding step, so
	 * nothing may read it before that.
	 */
	public DeviceDetailsBinding binding;
	/**
	 * Preference-backed store. It answers purchase state, manufacturer and host name visibility,
	 * and the MAC separator, and its context is used to read the "device_info" and "mac_hide"
	 * flags.
	 */
	public DeviceRepository settings;
	/**
	 * Shared state for the screen: the device, the firstLaunch flag and the resultChanged flag. It
	 * comes from the activity's ViewModelStore, so it outlives configuration changes.
	 */
	public DeviceDetailsViewModel viewModel;
	public final ActivityResultLauncher resultLauncher;

	public DeviceDetailsActivity() {
		ResultContract contract = new ResultContract((byte) 2);
		// The launcher is created at construction time, before initViews runs, and is kept in a
		// final field for the activity's lifetime.
		resultLauncher = registerForResult(new MultiTaskHandler(this, (byte) 5), contract);
	}

	@Override
	public final void initViews() {
		LayoutInflater layoutInflater = getLayoutInflater();
		View rootView = layoutInflater.inflate(R.layout.activity_device_details, null, false);
		int id;
		// Each lookup first stores its resource id in id, then breaks out on null. The error after
		// the block can then name the exact missing view: if llMac is absent, the message reports
		// llMac's resource name.
		missingView:
		{
			id = R.id.ivClose;
			ImageView ivClose = (ImageView) SharedUtils.findChildViewById(rootView, id);
			if (ivClose == null) break missingView;
			id = R.id.ivDeviceInfo;
			ImageView ivDeviceInfo = (ImageView) SharedUtils.findChildViewById(rootView, id);
			if (ivDeviceInfo == null) break missingView;
			id = R.id.ivIcon;
			ImageView ivIcon = (ImageView) SharedUtils.findChildViewById(rootView, id);
			if (ivIcon == null) break missingView;
			id = R.id.ivPorts;
			ImageView ivPorts = (ImageView) SharedUtils.findChildViewById(rootView, id);
			if (ivPorts == null) break missingView;
			id = R.id.ivWeb;
			ImageView ivWeb = (ImageView) SharedUtils.findChildViewById(rootView, id);
			if (ivWeb == null) break missingView;
			id = R.id.llDeviceInfo;
			LinearLayout llDeviceInfo = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llDeviceInfo == null) break missingView;
			id = R.id.llGateway;
			LinearLayout llGateway = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llGateway == null) break missingView;
			id = R.id.llHostName;
			LinearLayout llHostName = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llHostName == null) break missingView;
			id = R.id.llIcon;
			LinearLayout llIcon = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llIcon == null) break missingView;
			id = R.id.llMac;
			LinearLayout llMac = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llMac == null) break missingView;
			// The root is the layout itself, so it is cast without a null check; a root that is
			// not a LinearLayout fails here with ClassCastException.
			LinearLayout llMain = (LinearLayout) rootView;
			id = R.id.llManufacturer;
			LinearLayout llManufacturer = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llManufacturer == null) break missingView;
			id = R.id.llPorts;
			LinearLayout llPorts = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llPorts == null) break missingView;
			id = R.id.llStatus;
			LinearLayout llStatus = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llStatus == null) break missingView;
			id = R.id.llWeb;
			LinearLayout llWeb = (LinearLayout) SharedUtils.findChildViewById(rootView, id);
			if (llWeb == null) break missingView;
			id = R.id.mbSave;
			MaterialButton mbSave = (MaterialButton) SharedUtils.findChildViewById(rootView, id);
			if (mbSave == null) break missingView;
			id = R.id.mtDeviceDetails;
			View mtDeviceDetails = SharedUtils.findChildViewById(rootView, id);
			if (mtDeviceDetails == null) break missingView;
			// The toolbar is wrapped here and unwrapped through the holder's value field when the
			// toolbar is set up further down.
			MultiHolder toolbarBinding = new MultiHolder((MaterialToolbar) mtDeviceDetails, (byte) 24);
			id = R.id.mtvDns1;
			MaterialTextView mtvDns1 = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvDns1 == null) break missingView;
			id = R.id.mtvDns2;
			MaterialTextView mtvDns2 = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvDns2 == null) break missingView;
			id = R.id.mtvGateWay;
			MaterialTextView mtvGateWay = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvGateWay == null) break missingView;
			id = R.id.mtvHostName;
			MaterialTextView mtvHostName = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvHostName == null) break missingView;
			id = R.id.mtvIp;
			MaterialTextView mtvIp = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvIp == null) break missingView;
			id = R.id.mtvMac;
			MaterialTextView mtvMac = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvMac == null) break missingView;
			id = R.id.mtvManufacturer;
			MaterialTextView mtvManufacturer = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvManufacturer == null) break missingView;
			id = R.id.mtvMask;
			MaterialTextView mtvMask = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvMask == null) break missingView;
			id = R.id.mtvStatus;
			MaterialTextView mtvStatus = (MaterialTextView) SharedUtils.findChildViewById(rootView, id);
			if (mtvStatus == null) break missingView;
			id = R.id.svForm;
			ScrollView svForm = (ScrollView) SharedUtils.findChildViewById(rootView, id);
			if (svForm == null) break missingView;
			id = R.id.tieDeviceName;
			TextInputEditText tieDeviceName = (TextInputEditText) SharedUtils.findChildViewById(rootView, id);
			if (tieDeviceName == null) break missingView;

			// llMain is passed twice, once as the binding's root and once as a named member, so
			// both refer to the same view.
			binding = new DeviceDetailsBinding(llMain, ivClose, ivDeviceInfo, ivIcon, ivPorts, ivWeb,
					llDeviceInfo, llGateway, llHostName, llIcon, llMac, llMain, llManufacturer,
					llPorts, llStatus, llWeb, mbSave, toolbarBinding, mtvDns1, mtvDns2, mtvGateWay,
					mtvHostName, mtvIp, mtvMac, mtvManufacturer, mtvMask, mtvStatus, svForm,
					tieDeviceName);
			setContentView(llMain);
			PlatformUtils.applyViewInsets((ScrollView) binding.svForm);
			settings = new DeviceRepository(this, (byte) 14);
			ViewModelStore store = getViewModelStore();
			ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
			CreationExtras extras = getDefaultViewModelCreationExtras();
			ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
			KClass modelClass = Reflection.getOrCreateKotlinClass(DeviceDetailsViewModel.class);
			String className = modelClass.getQualifiedName();
			// Kotlin reflection returns a null qualified name for local and anonymous classes; in
			// that case an error is reported and the rest of setup is skipped.
			if (className == null) {
				ErrorReporter.invalidArgument("Local and anonymous classes can not be ViewModels");
				return;
			}
			// The key follows the format ViewModelProvider uses for its default key, so the same
			// instance comes back after rotation instead of a fresh one.
			viewModel = provider.get(
					"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), DeviceDetailsViewModel.class);
			// Only the first creation reads the intent. After recreation the model already holds
			// the device, which may have been edited, so re-reading the intent would discard those
			// edits.
			if (viewModel.device.getValue() == null) {
				DeviceObj device = (DeviceObj) IntentUtils.getDeviceFromIntent(getIntent());
				viewModel.device.setValue(device);
			}
			// This runs only when the app is not purchased and firstLaunch is true. firstLaunch is
			// cleared before the action is posted, so the action runs once per view model.
			// firstLaunch must hold a non-null Boolean, because the unboxing would otherwise
			// throw.
			if (!settings.isPurchased() && (Boolean) viewModel.firstLaunch.getValue()) {
				viewModel.firstLaunch.setValue(Boolean.FALSE);
				AdManager.runOnMain(new ActionRunnable2(this, (byte) 2));
			}
			boolean nightWiFiScan = PlatformUtils.isDarkModeEnabled(this);
			// Both branches set the same views (root colour, five icon tints, three icon
			// backgrounds and the info panel background), differing only in the colours and
			// drawables chosen.
			if (nightWiFiScan) {
				((LinearLayout) binding.llMain).setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.black));
				ThemeUtils.tintBackground(this, binding.ivIcon, R.color.dark_white);
				ThemeUtils.tintBackground(this, binding.ivPorts, R.color.dark_white);
				ThemeUtils.tintBackground(this, binding.ivWeb, R.color.dark_white);
				ThemeUtils.tintBackground(this, binding.ivClose, R.color.dark_white);
				ThemeUtils.tintBackground(this, binding.ivDeviceInfo, R.color.dark_white);
				Drawable iconBackground = null;
				// A missing drawable leaves iconBackground null, and setBackground(null) then
				// clears the view's background instead of failing the screen. The same pattern
				// repeats for each background below.
				try {
					iconBackground = getDrawable(R.drawable.bg_round_stroke_blue);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.ivIcon.setBackground(iconBackground);
				Drawable webBackground = null;
				try {
					webBackground = getDrawable(R.drawable.bg_round_stroke_blue);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.ivWeb.setBackground(webBackground);
				Drawable portsBackground = null;
				try {
					portsBackground = getDrawable(R.drawable.bg_round_stroke_blue);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.ivPorts.setBackground(portsBackground);
				Drawable deviceInfoBackground = null;
				try {
					deviceInfoBackground = getDrawable(R.drawable.background_rectangle_color_black);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.llDeviceInfo.setBackground(deviceInfoBackground);
			} else {
				((LinearLayout) binding.llMain).setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.white));
				ThemeUtils.tintBackground(this, binding.ivIcon, R.color.black_background);
				ThemeUtils.tintBackground(this, binding.ivPorts, R.color.black_background);
				ThemeUtils.tintBackground(this, binding.ivWeb, R.color.black_background);
				ThemeUtils.tintBackground(this, binding.ivClose, R.color.black_background);
				ThemeUtils.tintBackground(this, binding.ivDeviceInfo, R.color.black_background);
				Drawable iconBackground = null;
				try {
					iconBackground = getDrawable(R.drawable.bg_round_stroke_black);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.ivIcon.setBackground(iconBackground);
				Drawable webBackground = null;
				try {
					webBackground = getDrawable(R.drawable.bg_round_stroke_black);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.ivWeb.setBackground(webBackground);
				Drawable portsBackground = null;
				try {
					portsBackground = getDrawable(R.drawable.bg_round_stroke_black);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.ivPorts.setBackground(portsBackground);
				Drawable deviceInfoBackground = null;
				try {
					deviceInfoBackground = getDrawable(R.drawable.background_rectangle_color_white);
				} catch (Resources.NotFoundException e) {
					// missing drawable: leave the view without background
				}
				binding.llDeviceInfo.setBackground(deviceInfoBackground);
			}
			ToolbarUtils.setupToolbar(this, (MaterialToolbar) ((MultiHolder) binding.mtDeviceDetails).value, true);
			DeviceObj device = (DeviceObj) viewModel.device.getValue();
			// No device in either the model or the intent: the caller receives RESULT_CANCELED.
			// Execution still continues to the window and back-callback setup at the end of the
			// block.
			if (device == null) {
				setResult(RESULT_CANCELED);
				finish();
			} else {
				// Null or blank names show as an empty field, so the hint or empty state appears
				// rather than a stale or whitespace value.
				if (!TextUtils2.isNullOrBlank(device.name))
					((TextInputEditText) binding.tieDeviceName).setText(device.name);
				else
					((TextInputEditText) binding.tieDeviceName).setText("");
				if (settings.shouldShowManufacturer()) {
					// The manufacturer lookup runs as a background task, and its result is handed
					// to a handler on the main thread, so that row may fill in after the rest of
					// the screen.
					ApkSigningUtils.callThenPostToMain(new BackgroundTask(this, device, (byte) 4),
							new MultiTaskHandler(this, (byte) 2)::onResult);
				} else {
					((LinearLayout) binding.llManufacturer).setVisibility(View.GONE);
				}
				ObjectUtils.requireState(this);
				int imageDevice = DeviceRepository.iconForType(device.iconType);
				binding.ivIcon.setImageResource(imageDevice);
				// When the "device_info" preference is true, the info panel is always hidden and
				// the close icon gets no listener. The default false lets the panel logic below
				// run.
				boolean hideDeviceInfo = DeviceRepository.getPreferences(settings.context)
						.getBoolean("device_info", false);
				if (!hideDeviceInfo) {
					binding.ivClose.setOnClickListener(new DeviceInfoClickListener(this, (byte) 1));
					// The panel is hidden when the device can be identified: it has a valid host
					// name, or a valid MAC that is not locally administered. For example, with no
					// host name and a locally administered MAC, the panel is shown.
					if (AddressUtils.isValidHostName(device.hostName) ||
							(AddressUtils.isValidMac(device.macAddress) &&
									!MacAddressUtils.isLocallyAdministered(device.macAddress))) {
						// Visibility is changed only when it differs from the target, which gives
						// the same end state as setting it unconditionally.
						if (binding.llDeviceInfo.getVisibility() == View.VISIBLE) {
							binding.llDeviceInfo.setVisibility(View.GONE);
						}
					} else {
						if (binding.llDeviceInfo.getVisibility() == View.GONE) {
							binding.llDeviceInfo.setVisibility(View.VISIBLE);
						}
					}
				} else {
					if (binding.llDeviceInfo.getVisibility() == View.VISIBLE) {
						binding.llDeviceInfo.setVisibility(View.GONE);
					}
				}
				((MaterialButton) binding.mbSave).setOnClickListener(new DeviceDetailsClickListener(this, device, (byte) 0));
				binding.llIcon.setOnClickListener(new DeviceDetailsClickListener(this, device, (byte) 1));
				// The web and ports rows only apply to connected devices. For other devices they
				// are hidden, and their listeners are never attached.
				if (device.connected) {
					((LinearLayout) binding.llWeb).setOnClickListener(new DeviceDetailsClickListener(this, device, (byte) 2));
					if (((LinearLayout) binding.llWeb).getVisibility() == View.GONE) {
						((LinearLayout) binding.llWeb).setVisibility(View.VISIBLE);
					}
				} else {
					if (((LinearLayout) binding.llWeb).getVisibility() == View.VISIBLE) {
						((LinearLayout) binding.llWeb).setVisibility(View.GONE);
					}
				}
				if (device.connected) {
					((LinearLayout) binding.llPorts).setOnClickListener(new DeviceDetailsClickListener(this, device, (byte) 3));
					if (((LinearLayout) binding.llPorts).getVisibility() == View.GONE) {
						((LinearLayout) binding.llPorts).setVisibility(View.VISIBLE);
					}
				} else {
					if (((LinearLayout) binding.llPorts).getVisibility() == View.VISIBLE) {
						((LinearLayout) binding.llPorts).setVisibility(View.GONE);
					}
				}
				SsidProvider ssidProvider = new SsidProvider(this);
				String currentSsid = ssidProvider.getCurrentSsid();
				// The status row appears only when device.macPrefix equals the current SSID.
				// Otherwise the whole row is hidden rather than showing connected or disconnected.
				if (Objects.equals(device.macPrefix, currentSsid)) {
					if (device.connected)
						((MaterialTextView) binding.mtvStatus).setText(getString(R.string.connected));
					else
						((MaterialTextView) binding.mtvStatus).setText(getString(R.string.disconnected));
				} else {
					((LinearLayout) binding.llStatus).setVisibility(View.GONE);
				}
				if (settings.shouldShowHostName()) {
					if (AddressUtils.isValidHostName(device.hostName)) {
						((MaterialTextView) binding.mtvHostName).setText(device.hostName);
					} else {
						((MaterialTextView) binding.mtvHostName).setText(getString(R.string.unknown_host_name));
					}
				} else {
					binding.llHostName.setVisibility(View.GONE);
				}
				// A true value of "mac_hide", which is also the default when unset, shows the MAC
				// row; false hides it.
				boolean macVisible = DeviceRepository.getPreferences(settings.context)
						.getBoolean("mac_hide", true);
				if (macVisible) {
					String macSeparator = settings.getMacSeparator();
					if (AddressUtils.isValidMac(device.macAddress)) {
						// Locale.ROOT keeps upper-casing independent of the device language.
						// Colons are then swapped for the configured separator:
						// "aa:bb:cc:dd:ee:ff" with "-" becomes "AA-BB-CC-DD-EE-FF".
						String macAddress = device.macAddress.toUpperCase(Locale.ROOT)
								.replace(":", macSeparator);
						((MaterialTextView) binding.mtvMac).setText(macAddress);
					} else {
						((MaterialTextView) binding.mtvMac).setText(getString(R.string.not_available));
					}
					if (binding.llMac.getVisibility() == View.GONE) {
						binding.llMac.setVisibility(View.VISIBLE);
					}
				} else {
					if (binding.llMac.getVisibility() == View.VISIBLE) {
						binding.llMac.setVisibility(View.GONE);
					}
				}
				// The IP row is filled from device.macSuffix, which is checked with the same
				// address validator used for the gateway, mask and DNS fields.
				if (AddressUtils.isValidAddress(device.macSuffix)) {
					((MaterialTextView) binding.mtvIp).setText(device.macSuffix);
				} else {
					((MaterialTextView) binding.mtvIp).setText(R.string.not_available);
				}
				if (AddressUtils.isValidAddress(device.gateway)) {
					((MaterialTextView) binding.mtvGateWay).setText(device.gateway);
				} else {
					((MaterialTextView) binding.mtvGateWay).setText(R.string.not_available);
					// An invalid gateway hides the row only for deviceType 1; every other type
					// keeps the row and shows "not available".
					if (device.deviceType == 1) {
						binding.llGateway.setVisibility(View.GONE);
					}
				}
				if (AddressUtils.isValidAddress(device.subnetMask)) {
					((MaterialTextView) binding.mtvMask).setText(device.subnetMask);
				} else {
					((MaterialTextView) binding.mtvMask).setText(R.string.not_available);
				}
				if (AddressUtils.isValidAddress(device.dns1)) {
					binding.mtvDns1.setText(device.dns1);
				} else {
					binding.mtvDns1.setText(R.string.not_available);
				}
				if (AddressUtils.isValidAddress(device.dns2)) {
					binding.mtvDns2.setText(device.dns2);
				} else {
					binding.mtvDns2.setText(R.string.not_available);
				}
			}
			// This runs on both the normal path and the no-device path, so the window setup and
			// back handling are registered even while the activity is finishing.
			WindowUtils.setupWindow(this);
			ActivityBackCallback callback = new ActivityBackCallback(this, (byte) 5);
			// Passing this as the lifecycle owner ties the callback to the activity, so it is
			// removed when the activity is destroyed.
			getOnBackPressedDispatcher().addCallback(this, callback);
			return;
		}
		// Reached only by a break from the lookups above. id still holds the resource that could
		// not be found, and its name goes into the error message.
		ErrorReporter.missingValue("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	/**
	 * Shared exit path for the home button. When resultChanged is false, setResult is never
	 * called, so the caller gets the activity's default result, which Android defines as
	 * RESULT_CANCELED. resultChanged must hold a non-null Boolean for the unboxing to succeed.
	 */
	public final void returnResultAndFinish() {
		WindowUtils.setupWindow(this);
		boolean resultChanged = (Boolean) viewModel.resultChanged.getValue();
		if (resultChanged) {
			Intent intent = new Intent();
			// The current device from the view model, including any edits, is what the caller
			// reads back under "device_object".
			intent.putExtra("device_object", (DeviceObj) viewModel.device.getValue());
			setResult(RESULT_OK, intent);
		}
		// Finishing goes through a helper that checks whether the activity is still alive, rather
		// than calling finish() directly.
		SharedUtils.finishIfAlive(this);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up button goes through the same result path as other exits, so edits reach
		// the caller. Any other item falls back to the default handling.
		if (item.getItemId() == android.R.id.home) {
			returnResultAndFinish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
