/*
 * Runs the main screen of a network scanner: it requires a stored policy consent flag, builds and
 * checks its layout, and then wires a tab bar, a view pager, ads, billing and the options menu.
 * The nested ScanFragment and DeviceListFragment have no direct links to the activity; they share
 * state with it through the static fields deviceAdapter, deviceScanner, activityBinding,
 * networkState and viewModel. Because of this, onCreate must assign viewModel, networkState and
 * activityBinding before any fragment view is created. The activity and both fragments queue
 * background work through AdManager.runAsync and post delayed follow-ups on main-thread handlers,
 * which onDestroy and onDestroyView remove again.
 */
package com.obriria.wifinetworkscanner.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.consent_sdk.m;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.aboutus.AboutUsActivity;
import com.obriria.wifinetworkscanner.consent.ConsentActivity;
import com.obriria.wifinetworkscanner.removeads.RemoveAdsActivity;
import com.obriria.wifinetworkscanner.settings.SettingsActivity;

import binding.ActivityMainBinding;

import launcher.ActivityResultLauncher;

import fragment.BaseFragment;
import fragment.FragmentLauncher;

import java.util.ArrayList;

import baseactivity.ThemedActivity;

import mainscreen.ActivityResultCallback;
import mainscreen.BackgroundWork;
import mainscreen.DeviceAdapter;
import mainscreen.DeviceScanner;
import mainscreen.ListUpdater;
import mainscreen.MainCallback;
import mainscreen.MainViewModel;
import mainscreen.RefreshRunnable;
import mainscreen.ResultHandler;
import mainscreen.ScanRunnable;
import mainscreen.SetupTask;
import mainscreen.TabSelectedListener;
import mainscreen.ViewClickListener;

import menu.MenuBuilder;

import activityinfo.ActivityBinding;

import banner.AdBanner;
import banner.AdBannerManager;

import adsmodel.AdsViewModel;

import theme.ThemeUtils;

import colorutil.ColorUtils;

import tasks.AdManager;

import billing.BillingManager;
import billing.BillingRunnable;

import contract.ResultContract;

import prefs.AppPreferences;

import scanactions.PortScanAction;
import scanactions.RestoreTask;
import scanactions.VpnCheckCallback;

import network.ChangeIconBinding;

import adapterbase.BaseDeviceAdapter;

import listeners.DeviceConsumer;
import listeners.DeviceFilter;
import listeners.MenuExpandListener;

import pager.PageChangeCallback;

import tabs.TabItem;

import portscan.PortScanRunner;

import database.DatabaseHelper;

import backpress.BackPressCallback;

import viewutil.ActivityUtils;

import listbinding.DeviceListBinding;

import scanbinding.ScanBinding;

import fragmentcallbacks.ListResultCallback;

public class MainActivity extends ThemedActivity {

    /**
     * Static so that both fragments and refreshLists use the same instance.
     * DeviceListFragment.onCreateView assigns it, so it stays null until the list page has built
     * its view, and callers here check for that.
     */
    public static DeviceAdapter deviceAdapter;
    /**
     * ScanFragment reads this for stopScan and the device count. refreshLists and updateScanButton
     * both handle a null value.
     */
    public static DeviceScanner deviceScanner;
    /**
     * Created in onCreate. ScanFragment refreshes it and uses describe(getData()) to pick its
     * first delay, and DeviceListFragment passes getData() to the adapter.
     */
    public static ActivityBinding activityBinding;
    /**
     * Created in onCreate. It holds the ConnectivityManager, the network list and the network
     * callback that checkVpn reads and ScanFragment.onDestroyView unregisters.
     */
    public static ChangeIconBinding networkState;
    /**
     * Replaced every time the options menu is built.
     */
    public static SearchView searchView;
    /**
     * Its idle value decides whether the options menu is shown, and isScanning() blocks both
     * refreshes in onResume and a second scan in startScan.
     */
    public static MainViewModel viewModel;
    public static AdsViewModel adsViewModel;
    public ActivityMainBinding binding;
    public AppPreferences preferences;
    public AdBannerManager bannerManager;
    /**
     * Main-thread handler used for refreshRunnable. onDestroy removes that runnable from it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler secondHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as result registration requires. It launches SettingsActivity from the menu and delivers the
     * result to MainCallback.
     */
    public final ActivityResultLauncher settingsLauncher = (ActivityResultLauncher) registerForActivityResult(new ResultContract(3), new MainCallback(this));
    /**
     * Created in onCreate just before the first refreshLists call. Until then it is null, which
     * refreshLists and onDestroy check.
     */
    public RefreshRunnable refreshRunnable = null;
    /**
     * First tab of the tab bar, or null when the bar has no tabs.
     */
    public TabItem firstTab;

    /**
     * Scan page: it starts and cancels scans, switches between the idle and scanning layouts, and
     * keeps a VPN notice in step with the active networks.
     */
    public static class ScanFragment extends BaseFragment {

        /**
         * Fragment-local handler. startScan clears everything on it, and onDestroyView removes
         * delayedRunnable from it.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Both launchers are registered during construction, so they exist before the fragment
         * reaches any later lifecycle state.
         */
        public final FragmentLauncher permissionLauncher = (FragmentLauncher) registerForActivityResult(new ResultContract(1), new ActivityResultCallback(this, 0));
        public final FragmentLauncher settingsLauncher = (FragmentLauncher) registerForActivityResult(new ResultContract(3), new ActivityResultCallback(this, 1));
        public ScanBinding binding;
        /**
         * A PortScanRunner built from this fragment's preferences in onCreateView.
         */
        public PortScanRunner adManager;
        public ActivityMainBinding mainBinding;
        public AppPreferences preferences;
        /**
         * Created in onCreateView only when the vpn_info preference is on. checkVpn posts it again
         * 1.5 s after each check.
         */
        public ScanRunnable delayedRunnable;

        /**
         * Does nothing while isScanning() is true, so repeated taps start no second scan.
         * Otherwise, if ActivityUtils.canScan allows it, the method switches to the scanning
         * layout and hands the work, with str, to PortScanAction and RestoreTask. If not, it falls
         * straight back to the idle layout with the current device count.
         */
        public final void startScan(String str) {
            if (!MainActivity.viewModel.isScanning()) {
                // The flags are set before the canScan check, so the refused branch has to set
                // them back, which it does at its end.
                MainActivity.viewModel.idle.i(Boolean.FALSE);
                MainActivity.viewModel.scanning.i(Boolean.TRUE);
                if (ActivityUtils.canScan(getContext())) {
                    if (binding.idleLayout.getVisibility() == View.VISIBLE) {
                        binding.idleLayout.setVisibility(View.GONE);
                    }
                    if (binding.scanningLayout.getVisibility() == View.GONE) {
                        binding.scanningLayout.setVisibility(View.VISIBLE);
                    }
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    binding.statusText.setText(getString(R.string.searching));
                    binding.scanButton.setImageResource(R.drawable.baseline_cancel_24);
                    // The cancel icon is tinted dark_white on a dark theme and black_background on
                    // a light one.
                    if (ThemeUtils.isDarkMode(getContext())) {
                        ColorUtils.tintImage(getContext(), binding.scanButton, R.color.dark_white);
                    } else {
                        ColorUtils.tintImage(getContext(), binding.scanButton, R.color.black_background);
                    }
                    // Removes every callback and message pending on this handler, including a
                    // queued delayedRunnable, before the new scan begins.
                    handler.removeCallbacksAndMessages(null);
                    BaseDeviceAdapter baseDeviceAdapter = MainActivity.deviceAdapter;
                    if (baseDeviceAdapter != null) {
                        // Entries that pass DeviceFilter(2) are each handed to DeviceConsumer(2),
                        // and then the same list goes back to update so the adapter redraws.
                        ArrayList list = baseDeviceAdapter.items;
                        list.stream().filter(new DeviceFilter(2)).forEach(new DeviceConsumer(2));
                        baseDeviceAdapter.update(list);
                    }
                    // Stops any earlier scanner run before the async scan is queued.
                    MainActivity.deviceScanner.stopScan();
                    // PortScanAction and RestoreTask are given to AdManager.runAsync as one pair,
                    // and both receive the same str.
                    AdManager.runAsync(new PortScanAction(this, 9, str), new RestoreTask(this, 5, str));
                } else {
                    // In this branch the progress bar is shown and then hidden again in the same
                    // call, so the visible result is the idle layout with a count.
                    if (binding.progressBar.getVisibility() == View.GONE) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    MainActivity.deviceScanner.stopScan();
                    binding.statusText.setText(getString(R.string.searching));
                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    // For example, with three devices in deviceScanner.devices the status reads
                    // "3" followed by a space and the action_devices string.
                    binding.statusText.setText(MainActivity.deviceScanner.devices.size() + " " + getString(R.string.action_devices));
                    if (binding.idleLayout.getVisibility() == View.GONE) {
                        binding.idleLayout.setVisibility(View.VISIBLE);
                    }
                    if (binding.scanningLayout.getVisibility() == View.VISIBLE) {
                        binding.scanningLayout.setVisibility(View.GONE);
                    }
                    // Sets back the values pushed at the top of the method, so the next tap can
                    // try again.
                    MainActivity.viewModel.scanning.i(Boolean.FALSE);
                    MainActivity.viewModel.idle.i(Boolean.TRUE);
                }
            }
        }

        /**
         * Runs only while the activity is active. It looks through networkState's network list for
         * one with VPN transport. It shows vpnInfo when such a network exists and vpn_info
         * (default true) is on, and hides vpnInfo in every other case. It then queues
         * VpnCheckCallback work and posts delayedRunnable again after 1500 ms.
         */
        public final void checkVpn() {
            if (ActivityUtils.isActive(getActivity())) {
                ChangeIconBinding changeIconBinding = MainActivity.networkState;
                ConnectivityManager connectivityManager = (ConnectivityManager) changeIconBinding.connectivityManager;
                // The VPN notice stays visible only while a VPN transport is active and the notice is enabled.
                vpnCheck:
                {
                    if (connectivityManager != null) {
                        ArrayList networkList = (ArrayList) changeIconBinding.networks;
                        if (networkList != null) {
                            // Loops over an array copy of the list instead of the list itself.
                            Network[] networks = (Network[]) networkList.toArray(new Network[0]);
                            for (Network network : networks) {
                                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                                if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                    if (AppPreferences.getPreferences(preferences.context).getBoolean("vpn_info", true)) {
                                        if (binding.vpnInfo.getVisibility() == View.GONE) {
                                            binding.vpnInfo.setVisibility(View.VISIBLE);
                                        }
                                        // Leaves the labelled block, which skips the hide step
                                        // below.
                                        break vpnCheck;
                                    }
                                    // The first VPN network found while the preference is off ends
                                    // the loop, and the code falls through to hiding the notice.
                                    break;
                                }
                            }
                        }
                    }
                    // Reached when there is no manager, no network list, no VPN network, or the
                    // preference is off.
                    if (binding.vpnInfo.getVisibility() == View.VISIBLE) {
                        binding.vpnInfo.setVisibility(View.GONE);
                    }
                }
                AdManager.runAsync(new BackgroundWork(2), new VpnCheckCallback(2, this));
                // delayedRunnable exists only if vpn_info was on when the view was created.
                handler.postDelayed(delayedRunnable, 1500L);
            }
        }

        /**
         * Shows the refresh icon when no scanner exists or no scan is running, and the cancel icon
         * otherwise. It then recolours the texts, progress bar and icons: dark mode uses
         * dark_white icons with blue_cream status, and light mode uses black_background with
         * blue_status_bar.
         */
        public final void updateScanButton() {
            if (MainActivity.deviceScanner == null || !MainActivity.viewModel.isScanning()) {
                binding.scanButton.setImageResource(R.drawable.baseline_refresh_24);
            } else {
                binding.scanButton.setImageResource(R.drawable.baseline_cancel_24);
            }
            if (ThemeUtils.isDarkMode(getActivity())) {
                binding.messageText.setTextColor(ColorUtils.getColor(getActivity(), R.color.green_text_tab));
                binding.statusText.setTextColor(ColorUtils.getColor(getActivity(), R.color.blue_cream));
                AdManager.tintProgress(binding.progressBar, R.color.blue_cream);
                ColorUtils.tintImage(getActivity(), binding.titleIcon, R.color.dark_white);
                ColorUtils.tintImage(getActivity(), binding.scanButton, R.color.dark_white);
                ColorUtils.tintImage(getActivity(), binding.tintedIcon, R.color.dark_white);
                ColorUtils.tintImage(getActivity(), binding.footerIcon, R.color.dark_white);
                ColorUtils.tintImage(getActivity(), binding.optionButton, R.color.dark_white);
                ColorUtils.tintImage(getActivity(), binding.statusIcon, R.color.dark_white);
                binding.labelText.setTextColor(ColorUtils.getColor(getActivity(), R.color.dark_white));
            } else {
                binding.messageText.setTextColor(ColorUtils.getColor(getActivity(), R.color.green_status_bar));
                binding.statusText.setTextColor(ColorUtils.getColor(getActivity(), R.color.blue_status_bar));
                AdManager.tintProgress(binding.progressBar, R.color.blue_status_bar);
                ColorUtils.tintImage(getActivity(), binding.titleIcon, R.color.black_background);
                ColorUtils.tintImage(getActivity(), binding.scanButton, R.color.black_background);
                ColorUtils.tintImage(getActivity(), binding.tintedIcon, R.color.black_background);
                ColorUtils.tintImage(getActivity(), binding.footerIcon, R.color.black_background);
                ColorUtils.tintImage(getActivity(), binding.optionButton, R.color.black_background);
                ColorUtils.tintImage(getActivity(), binding.statusIcon, R.color.black_background);
                binding.labelText.setTextColor(ColorUtils.getColor(getActivity(), R.color.black));
            }
        }

        /**
         * messageText is visible only when AdManager.hasText accepts the message. The text is set
         * in both cases, so a hidden view still holds the latest value.
         */
        public final void showMessage(String message) {
            if (AdManager.hasText(message)) {
                if (binding.messageText.getVisibility() == View.GONE) {
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            } else if (binding.messageText.getVisibility() == View.VISIBLE) {
                binding.messageText.setVisibility(View.GONE);
            }
            binding.messageText.setText(message);
        }

        /**
         * Builds the page only while the activity is active. Otherwise, or when an
         * IllegalStateException is thrown, it returns a blank View. The order matters: preferences
         * and the runner come first, then activityBinding is refreshed, then the first
         * ScanRunnable is scheduled, then the listeners are wired, and only then do colouring and
         * the first VPN check run on the finished binding.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            Handler handler = this.handler;
            try {
                if (ActivityUtils.isActive(getActivity())) {
                    ScanBinding scanBinding = ScanBinding.inflate(layoutInflater, viewGroup);
                    this.binding = scanBinding;
                    LinearLayout linearLayout = scanBinding.root;
                    this.preferences = new AppPreferences(getActivity());
                    this.adManager = new PortScanRunner(this.preferences);
                    MainActivity.activityBinding.refresh();
                    // If describe(getData()) yields text, the first ScanRunnable runs with no
                    // delay. If not, it waits 300 ms.
                    int i = !AdManager.hasText(ActivityBinding.describe(MainActivity.activityBinding.getData())) ? 300 : 0;
                    handler.postDelayed(new ScanRunnable(this, 0), i);
                    this.binding.scanButton.setOnClickListener(new ViewClickListener(this, 0));
                    this.binding.detailsButton.setOnClickListener(new ViewClickListener(this, 1));
                    DeviceAdapter deviceAdapter = MainActivity.deviceAdapter;
                    if (deviceAdapter != null) {
                        // Reloads the shared device list in the background, but only if the list
                        // page has already created the adapter.
                        AdManager.runAsync(new BackgroundWork(1), new ListUpdater(deviceAdapter, 1));
                    }
                    // When vpn_info is on, a check is posted now, and checkVpn below runs another
                    // one directly.
                    if (AppPreferences.getPreferences(this.preferences.context).getBoolean("vpn_info", true)) {
                        this.delayedRunnable = new ScanRunnable(this, 1);
                        handler.post(this.delayedRunnable);
                    }
                    this.binding.optionButton.setOnClickListener(new ViewClickListener(this, 2));
                    updateScanButton();
                    checkVpn();
                    return linearLayout;
                }
            } catch (IllegalStateException e) {
                // Not attached to an activity; an empty view is returned instead.
            }
            return new View(requireContext());
        }

        /**
         * Removes the pending VPN recheck and unregisters networkState's callback from the
         * ConnectivityManager.
         */
        @Override
        public final void onDestroyView() {
            this.called = true;
            ScanRunnable scanRunnable = this.delayedRunnable;
            if (scanRunnable != null) {
                this.handler.removeCallbacks(scanRunnable);
            }
            ChangeIconBinding changeIconBinding = MainActivity.networkState;
            if (changeIconBinding != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) changeIconBinding.connectivityManager;
                if (connectivityManager != null) {
                    ff networkCallback = (ff) changeIconBinding.networkCallback;
                    if (networkCallback != null) {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                        // Clearing the field makes a later destroy skip the unregister call.
                        // ConnectivityManager rejects unregistering a callback that is no longer
                        // registered.
                        changeIconBinding.networkCallback = null;
                    }
                }
            }
        }
    }

    /**
     * List page: it creates the shared DeviceAdapter with an empty list, this fragment's launcher,
     * the empty-state layout and activityBinding data, and publishes it in
     * MainActivity.deviceAdapter for ScanFragment and refreshLists.
     */
    public static class DeviceListFragment extends BaseFragment {

        public DeviceListBinding binding;
        /**
         * Registered during construction and handed to the adapter, so result callbacks started
         * from list rows come back through ListResultCallback.
         */
        public final FragmentLauncher permissionLauncher = (FragmentLauncher) registerForActivityResult(new ResultContract(3), new ListResultCallback(6, this));

        /**
         * The empty-state icon and text are dark_white in dark mode and black_background
         * otherwise. The early return keeps the two branches apart.
         */
        public final void updateColors() {
            if (ThemeUtils.isDarkMode(getActivity())) {
                ColorUtils.tintImage(getActivity(), (ImageView) binding.emptyIcon, R.color.dark_white);
                ((MaterialTextView) binding.emptyText).setTextColor(ColorUtils.getColor(getActivity(), R.color.dark_white));
                return;
            }
            ColorUtils.tintImage(getActivity(), (ImageView) binding.emptyIcon, R.color.black_background);
            ((MaterialTextView) binding.emptyText).setTextColor(ColorUtils.getColor(getActivity(), R.color.black_background));
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            try {
                if (ActivityUtils.isActive(getActivity())) {
                    this.binding = DeviceListBinding.inflate(layoutInflater, viewGroup);
                    RelativeLayout relativeLayout = (RelativeLayout) this.binding.root;
                    // Every time this view is recreated, a new adapter replaces the one in the
                    // static field.
                    MainActivity.deviceAdapter = new DeviceAdapter(getActivity(), (RecyclerView) this.binding.recyclerView, new ArrayList<>(), this.permissionLauncher, (LinearLayout) this.binding.emptyLayout, MainActivity.activityBinding.getData());
                    ((RecyclerView) this.binding.recyclerView).setAdapter(MainActivity.deviceAdapter);
                    updateColors();
                    return relativeLayout;
                }
            } catch (IllegalStateException e) {
                // Not attached to an activity; an empty view is returned instead.
            }
            return new View(requireContext());
        }
    }

    /**
     * The base context is wrapped by AdManager.wrapContext before any other lifecycle method of
     * this activity runs.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(AdManager.wrapContext(context));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Passing null means the superclass restores no saved state, which fits the view pager's
        // save being disabled below.
        super.onCreate(null);
        // Without the policy_accepted flag (default false), the user is sent to ConsentActivity
        // and the activities in this task are finished. Nothing below runs in that case.
        if (!AppPreferences.getPreferences(this).getBoolean("policy_accepted", false)) {
            startActivity(new Intent(this, ConsentActivity.class));
            finishAffinity();
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // i holds the ID about to be looked up, so the exception at the end names the first
        // missing view. For example, if tabLayout is absent, i is R.id.tabLayout and the message
        // gives that resource name.
        int i = R.id.adViewContainer;
        FrameLayout adViewContainer = (FrameLayout) ActivityUtils.findChildViewById(inflate, R.id.adViewContainer);
        if (adViewContainer != null) {
            i = R.id.llAdViewBackground;
            LinearLayout llAdViewBackground = (LinearLayout) ActivityUtils.findChildViewById(inflate, R.id.llAdViewBackground);
            if (llAdViewBackground != null) {
                // The root LinearLayout is passed twice, as both the root and the main layout of
                // the binding.
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = R.id.mtMain;
                MaterialToolbar materialToolbar = (MaterialToolbar) ActivityUtils.findChildViewById(inflate, R.id.mtMain);
                if (materialToolbar != null) {
                    i = R.id.tabLayout;
                    TabLayout tabLayout = (TabLayout) ActivityUtils.findChildViewById(inflate, R.id.tabLayout);
                    if (tabLayout != null) {
                        i = R.id.viewPager;
                        ViewPager2 viewPager2 = (ViewPager2) ActivityUtils.findChildViewById(inflate, R.id.viewPager);
                        if (viewPager2 != null) {
                            this.binding = new ActivityMainBinding(linearLayout, adViewContainer, llAdViewBackground, linearLayout, materialToolbar, tabLayout, viewPager2, 6);
                            setContentView(linearLayout);
                            this.preferences = new AppPreferences(this);
                            // Both view models are scoped to this activity through
                            // ViewModelProvider and stored statically. MainCallback observes idle.
                            adsViewModel = (AdsViewModel) new ViewModelProvider(this).get(AdsViewModel.class);
                            MainViewModel mainViewModel = (MainViewModel) new ViewModelProvider(this).get(MainViewModel.class);
                            viewModel = mainViewModel;
                            mainViewModel.idle.observe(this, new MainCallback(this));
                            // These two must exist before any fragment view is created, because
                            // both fragments dereference them without a null check.
                            networkState = new ChangeIconBinding(this);
                            activityBinding = new ActivityBinding(this);
                            this.bannerManager = new AdBannerManager(this);
                            if (ThemeUtils.isDarkMode(this)) {
                                ((LinearLayout) this.binding.mainLayout).setBackgroundColor(ColorUtils.getColor(this, R.color.black));
                                ((TabLayout) this.binding.tabLayout).setBackgroundColor(ColorUtils.getColor(this, R.color.black));
                                ((TabLayout) this.binding.tabLayout).setSelectedTabIndicatorColor(ColorUtils.getColor(this, R.color.blue_cream));
                                ((TabLayout) this.binding.tabLayout).setTabTextColors(TabLayout.createColorStateList(ColorUtils.getColor(this, R.color.dark_white), ColorUtils.getColor(this, R.color.blue_cream)));
                            } else {
                                ((LinearLayout) this.binding.mainLayout).setBackgroundColor(ColorUtils.getColor(this, R.color.white));
                                ((TabLayout) this.binding.tabLayout).setBackgroundColor(ColorUtils.getColor(this, R.color.white));
                                ((TabLayout) this.binding.tabLayout).setSelectedTabIndicatorColor(ColorUtils.getColor(this, R.color.blue_status_bar));
                                ((TabLayout) this.binding.tabLayout).setTabTextColors(TabLayout.createColorStateList(ColorUtils.getColor(this, R.color.black_background), ColorUtils.getColor(this, R.color.blue_status_bar)));
                            }
                            ColorUtils.setupToolbar(this, (MaterialToolbar) this.binding.toolbar, false);
                            TabLayout tabBar = (TabLayout) this.binding.tabLayout;
                            this.firstTab = tabBar.getTabCount() > 0 ? (TabItem) tabBar.tabs.get(0) : null;
                            ((ViewPager2) this.binding.viewPager).setOffscreenPageLimit(2);
                            ((ViewPager2) this.binding.viewPager).setSaveEnabled(false);
                            ((ViewPager2) this.binding.viewPager).setCurrentItem(0);
                            ((ViewPager2) this.binding.viewPager).setAdapter(new MainPagerAdapter(this));
                            // The page change callback is appended directly to the pager's
                            // external callback list.
                            ViewPager2 pager = (ViewPager2) this.binding.viewPager;
                            PageChangeCallback pageChangeCallback = new PageChangeCallback(2, this);
                            ((ArrayList) pager.mExternalPageChangeCallbacks.mCallbacks).add(pageChangeCallback);
                            TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
                            ArrayList selectedListeners = ((TabLayout) this.binding.tabLayout).selectedListeners;
                            // The contains check, which uses equals, keeps the same listener from
                            // being added twice.
                            if (!selectedListeners.contains(tabSelectedListener)) {
                                selectedListeners.add(tabSelectedListener);
                            }
                            // Created before refreshLists so that the first call can already post
                            // it.
                            this.refreshRunnable = new RefreshRunnable(this, 1);
                            refreshLists();
                            // Back presses go to BackPressCallback while this activity's lifecycle
                            // is at least started.
                            getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 8));
                            MainViewModel setupViewModel = viewModel;
                            AdBannerManager setupBanner = this.bannerManager;
                            ActivityMainBinding setupBinding = this.binding;
                            LinearLayout adViewBackground = (LinearLayout) setupBinding.adViewBackground;
                            FrameLayout adFrame = (FrameLayout) setupBinding.adViewContainer;
                            // The setup object is filled with this activity, the main view model,
                            // the banner manager, the ad background and container views, a new
                            // AppPreferences and a BillingManager. It is then handed to two
                            // SetupTask runs.
                            m setup = new m();
                            setup.n = this;
                            setup.o = setupViewModel;
                            setup.p = setupBanner;
                            setup.q = adViewBackground;
                            setup.r = adFrame;
                            setup.m = new AppPreferences(this);
                            setup.s = new BillingManager(this);
                            AppPreferences setupPreferences = (AppPreferences) setup.m;
                            // Every launch clears remove_ads_price to an empty string and marks
                            // ads as not removed. onResume later reads isAdsRemoved to keep or
                            // destroy the banner.
                            SharedPreferences.Editor editor = AppPreferences.getPreferences(setupPreferences.context).edit();
                            editor.putString("remove_ads_price", "");
                            editor.apply();
                            setupPreferences.setAdsRemoved(false);
                            BillingManager billingManager = (BillingManager) setup.s;
                            BillingRunnable billingRunnable = new BillingRunnable(billingManager, 0);
                            // Runs at once when billing is ready, otherwise queues until the connection is made.
                            if (billingManager.ready) {
                                billingRunnable.run();
                            } else {
                                billingManager.pendingTasks.add(billingRunnable);
                                billingManager.connect();
                            }
                            // SetupTask 0 and SetupTask 2 are given to AdManager.execute with the
                            // same filled setup object.
                            AdManager.execute(new SetupTask(setup, 0), new SetupTask(setup, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any findChildViewById lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns false, so no menu is shown, while idle is false. Otherwise it inflates and tints the
     * menu and hooks up the search item.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (!((Boolean) viewModel.idle.getValue()).booleanValue()) {
            return false;
        }
        getMenuInflater().inflate(R.menu.menu_main, menu);
        if (menu != null && (menu instanceof MenuBuilder)) {
            ((MenuBuilder) menu).optionalIconsVisible = true;
        }
        if (ThemeUtils.isDarkMode(this)) {
            ColorUtils.tintMenu(this, menu, R.color.white);
        } else {
            ColorUtils.tintMenu(this, menu, R.color.black_background);
        }
        // searchView is replaced on every menu build, and MenuExpandListener receives the whole
        // menu.
        MenuItem findItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) findItem.getActionView();
        findItem.setOnActionExpandListener(new MenuExpandListener(1, menu));
        View view = searchView;
        if (view != null) {
            // view.post runs RefreshRunnable(this, 0) on the UI thread after the search view is
            // attached.
            view.post(new RefreshRunnable(this, 0));
        }
        return true;
    }

    /**
     * Destroys the banner and hides its container, removes a pending refreshRunnable, then closes
     * the shared DatabaseHelper and clears its static instance.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AdBanner adBanner = this.bannerManager;
        if (adBanner != null) {
            adBanner.destroy();
            ((FrameLayout) this.binding.adViewContainer).setVisibility(View.GONE);
        }
        Handler handler = this.handler;
        if (handler != null && this.refreshRunnable != null) {
            handler.removeCallbacks(this.refreshRunnable);
        }
        DatabaseHelper databaseHelper = DatabaseHelper.instance;
        if (databaseHelper != null) {
            databaseHelper.close();
            DatabaseHelper.instance = null;
        }
    }

    /**
     * Each item prepares a transition and then opens its screen. Only Preferences goes through
     * settingsLauncher, so only its result returns to MainCallback. super is called for every
     * item.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_about_us) {
            ThemeUtils.prepareTransition(this);
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (itemId == R.id.action_preferences) {
            ThemeUtils.prepareTransition(this);
            Intent intent = new Intent(this, SettingsActivity.class);
            this.settingsLauncher.launch(intent);
        } else if (itemId == R.id.action_remove_ads) {
            ThemeUtils.prepareTransition(this);
            startActivity(new Intent(this, RemoveAdsActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The banner is paused before the superclass pause.
     */
    @Override
    public final void onPause() {
        AdBanner adBanner = this.bannerManager;
        if (adBanner != null) {
            adBanner.pause();
        }
        super.onPause();
    }

    /**
     * Refreshes the lists only when no scan is running and ActivityUtils.shouldRefresh agrees.
     * Then it resumes the banner, or, if ads are marked removed, destroys it and hides its
     * container.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!viewModel.isScanning() && ActivityUtils.shouldRefresh(this)) {
            refreshLists();
        }
        if (this.bannerManager != null) {
            if (!this.preferences.isAdsRemoved()) {
                this.bannerManager.resume();
                return;
            }
            AdBanner adBanner = this.bannerManager;
            if (adBanner != null) {
                adBanner.destroy();
                ((FrameLayout) this.binding.adViewContainer).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Queues a background reload of the scanner through ResultHandler and of the adapter through
     * ListUpdater, skipping either one if it is null. It then posts refreshRunnable to run 1500 ms
     * later.
     */
    public final void refreshLists() {
        DeviceScanner scanner = deviceScanner;
        if (scanner != null) {
            AdManager.runAsync(new BackgroundWork(0), new ResultHandler(scanner, 0));
        }
        DeviceAdapter adapter = deviceAdapter;
        if (adapter != null) {
            AdManager.runAsync(new BackgroundWork(1), new ListUpdater(adapter, 1));
        }
        Handler handler = this.handler;
        if (handler != null) {
            RefreshRunnable runnable = this.refreshRunnable;
            if (runnable != null) {
                handler.postDelayed(runnable, 1500L);
            }
        }
    }
}
