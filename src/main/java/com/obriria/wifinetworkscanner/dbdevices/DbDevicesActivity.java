/*
 * Lists the devices stored for one Wi-Fi network. onCreate checks the layout's required views,
 * keeps the network name in a DbDevicesViewModel, and colours the toolbar title when that name
 * matches the last saved SSID. It then hands the binding, the view model, a main-thread Handler
 * and the result launcher to a DbDevicesAdapter, attaches the adapter to the RecyclerView and asks
 * it to load the devices. The result launcher's callback is created with this activity, so results
 * from screens it launches are delivered back here.
 */
package com.obriria.wifinetworkscanner.dbdevices;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.obriria.wifinetworkscanner.R;

import ads.AdManager;
import base.ThemedActivity;
import binding.ActivityBinding;
import callback.BackPressCallback;
import color.ColorUtils;
import contract.ResultContract;
import devices.DbDevicesAdapter;
import devices.DbDevicesViewModel;
import launcher.ResultLauncher;
import prefs.AppPreferences;
import theme.ThemeUtils;
import ui.ActivityUtils;

import java.util.ArrayList;

import result.ResultCallback;

public class DbDevicesActivity extends ThemedActivity {

    public ActivityBinding binding;
    public AppPreferences preferences;
    public DbDevicesViewModel viewModel;
    public DbDevicesAdapter adapter;
    /**
     * A Handler on the main looper, shared with the adapter; any Runnable posted to it runs on the
     * UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered in a field initializer, so the launcher exists before onCreate runs; it is passed
     * to the adapter rather than used directly here.
     */
    public final ResultLauncher resultLauncher = (ResultLauncher) registerForResult(
            new ResultContract(3),
            new ResultCallback(4, this)
    );

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AdManager.wrapContext(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        View view = getLayoutInflater().inflate(R.layout.activity_db_devices, null, false);
        LinearLayout llDbDevices = (LinearLayout) view;
        // missingId tracks the ID about to be looked up, so the throw at the end of onCreate names
        // the first view that was null.
        int missingId = R.id.mtDbDevices;
        MaterialToolbar mtDbDevices = (MaterialToolbar) ActivityUtils.findChildViewById(view, R.id.mtDbDevices);
        if (mtDbDevices != null) {
            missingId = R.id.pbCircle;
            ProgressBar pbCircle = (ProgressBar) ActivityUtils.findChildViewById(view, R.id.pbCircle);
            if (pbCircle != null) {
                missingId = R.id.rvDbDevices;
                RecyclerView rvDbDevices = (RecyclerView) ActivityUtils.findChildViewById(view, R.id.rvDbDevices);
                if (rvDbDevices != null) {
                    // The root LinearLayout is passed twice; the later cast of binding.first to
                    // LinearLayout relies on the root being in that slot for the background
                    // colour.
                    binding = new ActivityBinding(llDbDevices, llDbDevices, mtDbDevices, pbCircle, rvDbDevices, 18);
                    setContentView(llDbDevices);

                    preferences = new AppPreferences(this);
                    viewModel = new ViewModelProvider(this).get(DbDevicesViewModel.class);

                    // A ViewModelProvider model outlives configuration changes, so the intent
                    // extra is copied in only while the model has no name yet, as on the first
                    // creation.
                    if (viewModel.getSsidName() == null) {
                        String ssid = getIntent().getStringExtra("wifi_ssid_name");
                        viewModel.ssidName.setValue(ssid);
                    }

                    if (!preferences.isPremium()) {
                        // firstStart is set to false before ads load, so a recreated activity
                        // sharing the same view model does not load them again. Premium users
                        // never reach this.
                        if ((Boolean) viewModel.firstStart.getValue()) {
                            viewModel.firstStart.setValue(Boolean.FALSE);
                            ThemeUtils.loadAds(this);
                        }
                    }

                    ConnectivityManager connectivityManager = (ConnectivityManager)
                            getSystemService(Context.CONNECTIVITY_SERVICE);

                    boolean isConnectedNetwork;
                    // The saved name is passed through normalizeSsid before the equality check. If
                    // no SSID was ever saved, the default "unknown ssid" is what gets compared.
                    isConnectedNetwork = viewModel.getSsidName().equals(ActivityBinding.normalizeSsid(
                            AppPreferences.getPrefs(this).
                                    getString("last_sid_name", "unknown ssid")));

                    // Only the toolbar title colour depends on isConnectedNetwork; the background
                    // colour is set in both themes regardless of the match.
                    if (ThemeUtils.isDarkMode(this)) {
                        if (isConnectedNetwork) {
                            ((MaterialToolbar) binding.second)
                                    .setTitleTextColor(ColorUtils.getColor(this, R.color.green_text_tab));
                        }

                        ((LinearLayout) binding.first).setBackgroundColor(ColorUtils.getColor(this, R.color.black));
                    } else {
                        if (isConnectedNetwork) {
                            ((MaterialToolbar) binding.second)
                                    .setTitleTextColor(ColorUtils.getColor(this, R.color.green_status_bar));
                        }

                        ((LinearLayout) binding.first).setBackgroundColor(ColorUtils.getColor(this, R.color.white));
                    }

                    // The adapter starts with an empty list, and loadDevices is called only after
                    // the adapter is set on the RecyclerView.
                    adapter = new DbDevicesAdapter(this, binding, viewModel, mainHandler,
                            new ArrayList<>(), resultLauncher);
                    ((RecyclerView) binding.fourth).setAdapter(adapter);

                    adapter.loadDevices();

                    // The callback is added with this activity as its owner, so it is tied to this
                    // activity's lifecycle.
                    BackPressCallback callback = new BackPressCallback(this, 6);
                    getBackDispatcher().addCallback(this, callback);
                    return;
                }
            }
        }
        // Reached only when a nested lookup returned null; the message carries the resource name
        // of missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
