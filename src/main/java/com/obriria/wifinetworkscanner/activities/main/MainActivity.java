/*
 * Runs the app's two-tab main screen. The activity builds its binding by looking up each required
 * view, links a ViewPager2 to a TabLayout, and sets up shared helpers: a SelectionState view
 * model, Wi-Fi and VPN helpers, and a preferences repository. Both nested fragments read those
 * helpers from the host MainActivity through public fields and write their adapters back into
 * deviceStore and networkAdapter, so all tabs work on the same lists. In WifiScanFragment,
 * handleScanRequest checks Wi-Fi and location, scanWithLocation resolves the SSID, and startScan
 * resets the shared state and hands a ScanWorker to ApkSigningUtils.callThenPostToMain. Counters
 * bumped on reset, pause and view destruction let later steps detect a scan that is no longer
 * current.
 */
package com.obriria.wifinetworkscanner.activities.main;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.aboutus.AboutUsActivity;
import com.obriria.wifinetworkscanner.activities.consent.ConsentActivity;
import com.obriria.wifinetworkscanner.activities.removeads.RemoveAdsActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActionRunnable;
import unnamed.ActionRunnable2;
import unnamed.ActivityBackCallback;
import unnamed.ActivityResultConsumer;
import unnamed.AdManager;
import unnamed.BannerAdView;
import unnamed.AddressUtils;
import unnamed.AnimationRunner;
import unnamed.ApkSigningUtils;
import unnamed.BaseActivity;
import unnamed.BaseDialogFragment;
import unnamed.BaseFragment;
import unnamed.BillingManager;
import unnamed.ClickHandler;
import unnamed.DbDevicesBinding;
import unnamed.DeviceAdapter;
import unnamed.DeviceConsumer;
import unnamed.DeviceCountBinding;
import unnamed.DeviceFilter;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;
import unnamed.Dispatcher2;
import unnamed.ErrorReporter;
import unnamed.FragmentRef;
import unnamed.FragmentResultHandler;
import unnamed.ListUtils;
import unnamed.LocationPermissionDialog;
import unnamed.MainActivityCallback;
import unnamed.MainBinding;
import unnamed.MainObserver;
import unnamed.MainRunnable;
import unnamed.MultiTaskHandler;
import unnamed.NetworkCallbackHolder;
import unnamed.NetworkScanHelper;
import unnamed.NetworkUtils;
import unnamed.ObjectsUtil;
import unnamed.PageChangeCallback;
import unnamed.PlatformUtils;
import unnamed.RateDialogFragment;
import unnamed.ReminderReceiver;
import unnamed.ResultContract;
import unnamed.ResultKt;
import unnamed.ScanCallback;
import unnamed.ScanCompletion;
import unnamed.ScanController;
import unnamed.ScanResultConsumer;
import unnamed.ScanRunnable;
import unnamed.ScanWorker;
import unnamed.SearchController;
import unnamed.SearchExpandListener;
import unnamed.SelectableMenu;
import unnamed.SelectionState;
import unnamed.SharedUtils;
import unnamed.SsidProvider;
import unnamed.TabSelectionListener;
import unnamed.TaskRunnable2;
import unnamed.TaskRunnable4;
import unnamed.ThemeUtils;
import unnamed.TimeoutRunnable;
import unnamed.ToolbarUtils;
import unnamed.ViewModelFactory;
import unnamed.VpnCallback;
import unnamed.VpnHelper;
import unnamed.VpnTask;
import unnamed.WifiCallback;
import unnamed.WifiNetworkCallback;
import unnamed.WifiNetworkIdentityObj;

/**
 * Main activity responsible for:
 * Managing the tab-based interface.
 * Providing access to connected devices.
 * Showing network information.
 * Handling permissions and user actions.
 */
public class MainActivity extends BaseActivity {

    /**
     * Index of the first tab, matching the tab onCreate stores in selectedTab and the page it
     * shows with setCurrentItem(0).
     */
    public static final int DEFAULT_TAB = 0;
    // Three days after the user leaves the main screen, the return reminder comes.
    public static final long REMINDER_DELAY_MS = 3L * 24 * 60 * 60 * 1000;
    /**
     * All three handlers use the main looper, so everything posted through them, backgroundHandler
     * included, runs on the UI thread. Keeping them separate lets removeCallbacksAndMessages on
     * one leave the other two untouched, as onDestroy relies on for backgroundHandler.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final Handler backgroundHandler = new Handler(Looper.getMainLooper());
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * One instance is posted by onResume and onWindowFocusChanged and removed by onPause, so
     * removeCallbacks always finds the copy that is pending.
     */
    public final MainRunnable refreshTask = new MainRunnable(this, (byte) 4);
    /**
     * Set by onCreateOptionsMenu and read by WifiScanFragment.loadActivityState; it stays null
     * until the menu is inflated while scanIdle is true.
     */
    public SearchView searchView;
    /**
     * Filled in by WifiScanFragment.onCreateView, so it is null until that tab's view exists.
     */
    public DeviceAdapter deviceStore;
    /**
     * Filled in by DeviceListFragment.onCreateView. refreshNetworks skips the network-info fetch
     * while it is still null.
     */
    public ScanController networkAdapter;
    public SsidProvider wifiHelper;
    public VpnHelper vpnHelper;
    /**
     * Posted 500 ms after onCreate on delayHandler; onDestroy removes it if the activity ends
     * first.
     */
    public MainRunnable initialRefreshTask;
    public SelectionState viewModel;
    public BannerAdView adView;
    public TabLayout.Tab selectedTab;
    public MainBinding binding;
    /**
     * Non-null only once onCreate has built the binding. onStop and onResume use this as the sign
     * that setup finished, so the consent path neither sets the reminder alarm nor enables
     * refreshing.
     */
    public DeviceRepository preferencesHelper;
    public FragmentRef billingRef;

    /**
     * Created as a field so the launcher already exists when onOptionsItemSelected opens
     * SettingsActivity through it; the returned result goes to a MainObserver holding this
     * activity.
     */
    public final ActivityResultLauncher settingsLauncher = (ActivityResultLauncher) registerResult(new MainObserver(this), new ResultContract((byte) 2));

    /**
     * Stays null until onCreate assigns it. refreshNetworks checks for null, so an earlier call
     * only skips the rescheduling.
     */
    public MainRunnable periodicRefreshTask = null;

    /**
     * True only between onResume and onPause, and only when setup finished and no dialog or
     * pending scan was found. It gates the refresh posts and the rating prompt.
     */
    public boolean shouldRefresh;

    /**
     * Checks recursively whether any added fragment is a dialog or has a pending scan.
     *
     * @param fm FragmentManager to inspect.
     * @return true if at least one such fragment is found.
     */
    public static boolean containsFragment(FragmentManager fm) {
        // Walks the fragments of this manager and checks each one before descending. A dialog
        // fragment counts even if it is not added, while children are searched only under added
        // fragments.
        for (Fragment f : fm.getFragments()) {
            // A WifiScanFragment counts only while scanPending is true, which is the span in which
            // scanWithLocation waits for an SSID.
            if (f instanceof BaseDialogFragment ||
                    (f instanceof WifiScanFragment && ((WifiScanFragment) f).scanPending)) {
                return true;
            }
            // The recursion reaches nested fragments, such as a WifiScanFragment inside another
            // fragment's child manager, to any depth.
            if (f.isAdded() && containsFragment(f.getChildFragmentManager()))
                return true;
        }
        return false;
    }

    /**
     * Initializes activity UI and core managers.
     */
    @Override
    public final void onCreate() {
        // The policy_accepted flag defaults to false, so a first run, or any run before consent is
        // stored, skips all setup and goes to the jump at the end of the method.
        if (DeviceRepository.getPreferences(this.getApplicationContext()).getBoolean("policy_accepted", false)) {
            // The layout is inflated without a parent, and each required view is then looked up in
            // turn. Before each lookup, missingId is set to the id being searched, so the error
            // report below names the first view that returned null; for example, a missing tab
            // strip reports R.id.tabLayout.
            View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
            int missingId = R.id.adViewContainer;
            FrameLayout adViewContainer = (FrameLayout) SharedUtils.findChildViewById(view, R.id.adViewContainer);
            if (adViewContainer != null) {
                missingId = R.id.llAdViewBackground;
                LinearLayout adViewBackground = (LinearLayout) SharedUtils.findChildViewById(view, R.id.llAdViewBackground);
                if (adViewBackground != null) {
                    // The inflated root is the LinearLayout passed to MainBinding twice, once as
                    // the root and once as rootLayout, which the theme code later recolours.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.mtMain;
                    MaterialToolbar toolbar = (MaterialToolbar) SharedUtils.findChildViewById(view, R.id.mtMain);
                    if (toolbar != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) SharedUtils.findChildViewById(view, R.id.tabLayout);
                        if (tabLayout != null) {
                            missingId = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) SharedUtils.findChildViewById(view, R.id.viewPager);
                            if (viewPager != null) {
                                binding = new MainBinding(rootLayout, adViewContainer, adViewBackground, rootLayout, toolbar, tabLayout, viewPager);
                                // The content view is set only after every required view was
                                // found; if any lookup fails, the activity has no content view and
                                // binding stays null.
                                setContentView(rootLayout);

                                // The byte argument selects a variant of DeviceRepository;
                                // WifiScanFragment builds its own with the same value.
                                preferencesHelper = new DeviceRepository(this, (byte) 14);
                                // Builds a ViewModelProvider over this activity's store, with its
                                // default factory and extras.
                                ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
                                KClass viewModelKey = Reflection.getOrCreateKotlinClass(SelectionState.class);
                                String viewModelName = viewModelKey.getQualifiedName();
                                // The qualified name is null only for local or anonymous classes.
                                // In that case the method reports the error and returns, leaving
                                // viewModel and every later field unset.
                                if (viewModelName == null) {
                                    ErrorReporter.reportViewModelError("Local and anonymous classes can not be ViewModels");
                                    return;
                                }
                                // The key has the form ViewModelProvider.get(Class) uses by
                                // default, so lookups of SelectionState from this store reach one
                                // shared instance.
                                viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName), SelectionState.class);
                                // Observing scanIdle with this activity as lifecycle owner ties
                                // the observer's lifetime to the activity.
                                viewModel.scanIdle.observe(this, new MainObserver(this));

                                // Both helpers are assigned before the pager adapter is attached
                                // below, so tab fragments that copy them through loadActivityState
                                // or onCreateView find them set.
                                vpnHelper = new VpnHelper(this);

                                wifiHelper = new SsidProvider(this);

                                // The root, the tab strip background, its indicator, and the
                                // normal and selected tab text colours are each set from a dark or
                                // a light palette.
                                if (PlatformUtils.isDarkModeEnabled(this)) {
                                    ((LinearLayout) binding.rootLayout).setBackgroundColor(ThemeUtils.getColor(this, R.color.black));
                                    ((TabLayout) binding.tabLayout).setBackgroundColor(ThemeUtils.getColor(this, R.color.black));
                                    ((TabLayout) binding.tabLayout).setSelectedTabIndicatorColor(ThemeUtils.getColor(this, R.color.blue_cream));
                                    ((TabLayout) binding.tabLayout).setTabTextColors(ThemeUtils.getColor(this, R.color.dark_white), ThemeUtils.getColor(this, R.color.blue_cream));
                                } else {
                                    ((LinearLayout) binding.rootLayout).setBackgroundColor(ThemeUtils.getColor(this, R.color.white));
                                    ((TabLayout) binding.tabLayout).setBackgroundColor(ThemeUtils.getColor(this, R.color.white));
                                    ((TabLayout) binding.tabLayout).setSelectedTabIndicatorColor(ThemeUtils.getColor(this, R.color.blue_status_bar));
                                    ((TabLayout) binding.tabLayout).setTabTextColors(ThemeUtils.getColor(this, R.color.black_background), ThemeUtils.getColor(this, R.color.blue_status_bar));
                                }

                                // Sets up the toolbar, with false as the flag argument.
                                ToolbarUtils.configureToolbar(this, (MaterialToolbar) binding.toolbar, false);

                                TabLayout tabs = (TabLayout) binding.tabLayout;
                                // selectedTab is the first tab from the inflated layout, or null
                                // when the layout defines none.
                                selectedTab = tabs.getTabCount() > 0 ? tabs.getTabAt(0) : null;

                                ((ViewPager2) binding.viewPager).setOffscreenPageLimit(2);
                                ((ViewPager2) binding.viewPager).setSaveEnabled(false);
                                ((ViewPager2) binding.viewPager).setAdapter(new MainPagerAdapter(this));
                                ((ViewPager2) binding.viewPager).setCurrentItem(0, false);

                                // Pager and tab strip are kept in step through this page callback
                                // and the tab listener below, both of which hold this activity.
                                ViewPager2 pager = (ViewPager2) binding.viewPager;
                                PageChangeCallback pageChangeCallback = new PageChangeCallback(this, (byte) 2);
                                pager.registerOnPageChangeCallback(pageChangeCallback);

                                TabLayout tabLayoutView = (TabLayout) binding.tabLayout;
                                TabSelectionListener tabSelectionListener = new TabSelectionListener(this);
                                tabLayoutView.addOnTabSelectedListener(tabSelectionListener);

                                // This must be created before refreshNetworks runs on the next
                                // line, since that call schedules the repeat only when
                                // periodicRefreshTask is non-null.
                                periodicRefreshTask = new MainRunnable(this, (byte) 2);

                                // Unless a fragment has already set networkAdapter, this call only
                                // schedules periodicRefreshTask 1.5 s ahead.
                                refreshNetworks();

                                // Uses the same receiver intent and request code as onStop, so
                                // getBroadcast returns the matching PendingIntent. Cancelling it
                                // on the AlarmManager and then cancelling the PendingIntent itself
                                // removes any reminder set when the screen was last left.
                                Intent reminderIntent = new Intent(this, ReminderReceiver.class);
                                PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(this, 5692, reminderIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

                                if (alarmManager != null) {
                                    alarmManager.cancel(reminderPendingIntent);
                                    reminderPendingIntent.cancel();
                                }

                                // NotificationManager.cancelAll removes every notification this
                                // app is showing.
                                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                if (notificationManager != null) {
                                    notificationManager.cancelAll();
                                }

                                // The search_enabled preference defaults to false, so without it
                                // SearchController is stopped.
                                if (DeviceRepository.getPreferences(preferencesHelper.context).getBoolean("search_enabled", false))
                                    SearchController.start(this);
                                else SearchController.stop(this);

                                // Three fragment-result keys, one for each dialog outcome. Each
                                // gets its own FragmentResultHandler variant, from 1 to 3.
                                AnimationRunner.registerListener(getSupportFragmentManager(), this, "dialog_delete_device", new FragmentResultHandler(this, (byte) 1));
                                AnimationRunner.registerListener(getSupportFragmentManager(), this, "dialog_delete_network", new FragmentResultHandler(this, (byte) 2));
                                AnimationRunner.registerListener(getSupportFragmentManager(), this, "dialog_user_vote_result", new FragmentResultHandler(this, (byte) 3));
                                // The back callback is bound to this activity as lifecycle owner.
                                getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, (byte) 7));

                                // Each start of the main screen counts one opening of the app
                                // for the banner rule; a recreation (it keeps its retained
                                // state) counts none.
                                if (getLastNonConfigurationInstance() == null) {
                                    // A worked example: a stored count of 4 becomes 5 on this
                                    // start, and a first start writes 1 because the default is 0.
                                    SharedPreferences opens = DeviceRepository.getPreferences(this);
                                    opens.edit().putInt("app_open_times", opens.getInt("app_open_times", 0) + 1).apply();
                                }

                                // Ad consent, then the purchase check and the banner.
                                billingRef = new FragmentRef(this);
                                // Starting the billing reference here means onResume can later
                                // find it ready and check for pending purchases.
                                billingRef.start();

                                ((LinearLayout) binding.adViewBackground).setVisibility(View.GONE);
                                ((FrameLayout) binding.adViewContainer).setVisibility(View.GONE);

                                // The banner containers were hidden just above. The first delayed
                                // refresh runs 500 ms after onCreate and only once.
                                initialRefreshTask = new MainRunnable(this, (byte) 3);
                                delayHandler.postDelayed(initialRefreshTask, 500L);
                                // This return skips the missing-view report below, which is
                                // reached only when a lookup failed.
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName turns the saved id into its full resource name for the report. The
            // method then returns without setContentView, so binding remains null.
            ErrorReporter.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return;
        }
        // finishAffinity closes this activity and those below it in the same task that share its
        // affinity, so back navigation cannot return here before consent.
        startActivity(new Intent(this, ConsentActivity.class));
        finishAffinity();
    }

    /**
     * Destroys ad view safely.
     */
    public final void removeAdView() {
        // The banner is destroyed and its reference cleared, so a second call from onResume or
        // onDestroy does nothing to it.
        if (adView != null) {
            AdManager.destroyBanner(adView);
            adView = null;
        }

        // binding is null when onCreate stopped early, so the containers are emptied and hidden
        // only when they exist.
        if (binding != null) {
            ((FrameLayout) binding.adViewContainer).removeAllViews();
            AdManager.hideLayouts((LinearLayout) binding.adViewBackground, (FrameLayout) binding.adViewContainer);
        }
    }

    /**
     * Refreshes networks visible from current device.
     */
    public final void refreshNetworks() {
        // The pending repeat is removed before a new one is posted, so only one stays queued. For
        // example, calls at 0 s and 1 s leave a single run at 2.5 s.
        if (uiHandler != null && periodicRefreshTask != null)
            uiHandler.removeCallbacks(periodicRefreshTask);

        // Passes the adapter's helper getNetworkInfo call and a ScanResultConsumer for the same
        // adapter to ApkSigningUtils.callThenPostToMain.
        if (networkAdapter != null)
            ApkSigningUtils.callThenPostToMain(networkAdapter.wifiHelper::getNetworkInfo, new ScanResultConsumer(networkAdapter, (byte) 0));

        if (uiHandler != null && periodicRefreshTask != null)
            uiHandler.postDelayed(periodicRefreshTask, 1500L);
    }

    /**
     * Creates options menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only while scanIdle is true; startScan sets it false for a scan.
        // getValue is unboxed, so the value must be non-null.
        if ((Boolean) viewModel.scanIdle.getValue()) {
            // With scanIdle false, nothing is inflated, but the method still returns true, so the
            // menu shows no items during a scan.
            getMenuInflater().inflate(R.menu.menu_main, menu);

            // The selectable flag is set only on a SelectableMenu; other Menu types are left as
            // they are.
            if (menu != null && menu instanceof SelectableMenu) {
                ((SelectableMenu) menu).selectable = true;
            }

            // Menu icons are tinted white in dark mode and with black_background otherwise.
            if (PlatformUtils.isDarkModeEnabled(this))
                ThemeUtils.tintMenu(this, menu, R.color.white);
            else
                ThemeUtils.tintMenu(this, menu, R.color.black_background);

            // The search item's action view is stored in searchView, where
            // WifiScanFragment.loadActivityState copies it from.
            MenuItem searchItem = menu.findItem(R.id.action_search);
            searchView = (SearchView) searchItem.getActionView();

            // The expand listener holds the whole menu, not only the search item.
            searchItem.setOnActionExpandListener(new SearchExpandListener(menu, (byte) 1));

            if (searchView != null) {
                // The runnable goes through the search view's own message queue and so runs on the
                // UI thread after this method returns.
                searchView.post(new MainRunnable(this, (byte) 0));
            }
        }

        return true;
    }

    /**
     * Clears resources, unregisters callbacks, and stops background tasks.
     */
    @Override
    public final void onDestroy() {
        // The billing manager is marked disposed and loses its owner, queued tasks, retry and
        // connection, so no work queued for this activity stays with the manager. The reference is
        // then dropped.
        if (billingRef != null) {
            BillingManager billingManager = billingRef.manager;
            billingManager.disposed = true;
            billingManager.flowStarted = false;
            billingManager.owner = null;
            billingManager.pendingTasks.clear();
            billingManager.clearRetry();
            billingManager.resetConnection();
            billingRef = null;
        }

        // Listeners are cleared before a VpnTask is handed to the single-thread runner, and the
        // field is nulled so the fragments' loadActivityState copies null from then on.
        if (vpnHelper != null) {
            vpnHelper.listeners.clear();
            ApkSigningUtils.runOnSingleThread(new VpnTask(vpnHelper, (byte) 0));
            vpnHelper = null;
        }

        // removeAdView handles a null banner and a null binding, so it is safe to call even when
        // onCreate never finished.
        removeAdView();

        // Removes this helper's pending refresh runnable first. The network callback, the
        // registration flag, the listener list, the retry count and the callback references are
        // static, so the reset under SsidProvider.lock applies to every SsidProvider.
        if (wifiHelper != null) {
            wifiHelper.handler.removeCallbacks(wifiHelper.refreshRunnable);
            synchronized (SsidProvider.lock) {
                ConnectivityManager cm = wifiHelper.getConnectivityManager();
                WifiNetworkCallback callback = SsidProvider.networkCallback;
                if (cm != null && callback != null) {
                    try {
                        // ConnectivityManager.unregisterNetworkCallback throws
                        // IllegalArgumentException for a callback that is not registered; that
                        // case is ignored so the reset below still runs.
                        cm.unregisterNetworkCallback(callback);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                SsidProvider.networkCallback = null;
                SsidProvider.callbackRegistered = false;
                SsidProvider.listeners.clear();
                SsidProvider.retryCount = 0;
                SsidProvider.callbackRefs.clear();
            }
        }

        // Each handler loses only the task it was given, except backgroundHandler, which loses
        // everything queued on it.
        if (uiHandler != null && periodicRefreshTask != null)
            uiHandler.removeCallbacks(periodicRefreshTask);

        if (delayHandler != null && initialRefreshTask != null)
            delayHandler.removeCallbacks(initialRefreshTask);

        if (backgroundHandler != null)
            backgroundHandler.removeCallbacksAndMessages(null);

        // The superclass teardown runs last, after every helper reference this class holds has
        // been released.
        super.onDestroy();
    }

    /**
     * Handles action bar menu items.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each of the three items may show an interstitial before navigating. The result of the
        // superclass call is returned for all items, handled or not.
        final int id = item.getItemId();

        if (id == R.id.action_about_us) {
            AdManager.maybeShowInterstitial(this);
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (id == R.id.action_preferences) {
            AdManager.maybeShowInterstitial(this);
            Intent preferenceIntent = new Intent(this, SettingsActivity.class);
            // Settings is opened through the launcher so that its result comes back to the
            // MainObserver registered for it.
            settingsLauncher.launch(preferenceIntent);
        } else if (id == R.id.action_remove_ads) {
            AdManager.maybeShowInterstitial(this);
            startActivity(new Intent(this, RemoveAdsActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving the main screen sets the return reminder that onCreate cancels: the same request
     * code and receiver intent, REMINDER_DELAY_MS from now (inexact).
     */
    @Override
    public final void onStop() {
        // The guard keeps the consent path, where onCreate returned before setup, from scheduling
        // a reminder.
        if (preferencesHelper != null) {
            PendingIntent reminderPendingIntent = PendingIntent.getBroadcast(this, 5692, new Intent(this, ReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            if (alarmManager != null)
                alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + REMINDER_DELAY_MS, reminderPendingIntent);
        }
        super.onStop();
    }

    /**
     * Stops delayed refresh operations while activity is not active.
     */
    @Override
    public final void onPause() {
        // Clearing the flag first stops onWindowFocusChanged from posting refreshTask while the
        // activity is paused.
        shouldRefresh = false;

        delayHandler.removeCallbacks(refreshTask);

        super.onPause();
    }

    /**
     * Resumes refresh logic and ad display checks.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Recomputed on every resume. If a dialog or pending scan is found now, refreshes stay off
        // until the next resume, even after the dialog closes.
        shouldRefresh = preferencesHelper != null && !containsFragment(getSupportFragmentManager());

        // A purchase made elsewhere takes effect here by removing the banner.
        if (preferencesHelper != null && preferencesHelper.isPurchased()) {
            removeAdView();
        }

        // Pending purchases are checked only once the billing reference is ready and its context
        // is still alive.
        if (billingRef != null && SharedUtils.isActivityAlive(billingRef.context) && billingRef.ready) {
            billingRef.pendingRefresh = false;
            billingRef.manager.checkPending();
        }

        // The rating prompt, while no dialog is open: not bought, 5 min of use reached, a scan
        // that found two devices, a day since install, and not yet shown today.
        SharedPreferences usage = DeviceRepository.getPreferences(this);
        // preferencesHelper is dereferenced safely here because shouldRefresh is false whenever it
        // is null, and the && chain stops first. The epoch-day test shows the prompt at most once
        // per day: a stored 19000 blocks it on day 19000 and allows it on day 19001.
        if (shouldRefresh && !preferencesHelper.isPurchased() && usage.getLong("app_usage_time", 0L) >= 300000L
                && usage.getBoolean("completed_scan_with_two_devices", false) && daysSinceInstall() >= 1
                && usage.getLong("last_rating_shown_epoch_day", 0L) < LocalDate.now().toEpochDay())
            new RateDialogFragment().show(getSupportFragmentManager(), "dialog_user_rate");

        // The pending copy is removed before posting, so resuming twice quickly still leaves one
        // refreshTask queued.
        if (shouldRefresh) {
            delayHandler.removeCallbacks(refreshTask);
            delayHandler.post(refreshTask);
        }
    }

    /** Whole days since the app was installed (0 when unknown). */
    public final long daysSinceInstall() {
        try {
            // Integer division rounds down to whole days. For example, 36 hours since install
            // gives 1 and 20 hours gives 0.
            return (System.currentTimeMillis() - getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime) / 86400000L;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as 0 days, which fails the rating prompt's one-day test.
            return 0;
        }
    }

    /**
     * Handles focus transitions to restart refresh logic safely.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // shouldRefresh is not recomputed here. It uses the value from the last onResume, so
        // regaining focus after a dialog closes posts refreshTask only if no dialog was found at
        // resume.
        super.onWindowFocusChanged(hasFocus);

        // The same remove-then-post step as in onResume keeps a single refreshTask queued.
        if (hasFocus && shouldRefresh) {
            delayHandler.removeCallbacks(refreshTask);
            delayHandler.post(refreshTask);
        }
    }

    /**
     * Shows the network list tab. Each view creation builds a new ScanController and stores it as
     * the host's networkAdapter, which refreshNetworks and WifiScanFragment then use.
     */
    public static class DeviceListFragment extends BaseFragment {

        public Dispatcher2 binding;
        public ScanController deviceListAdapter;
        public SsidProvider wifiHelper;
        public SelectionState viewModel;
        public DeviceAdapter deviceStore;

        /**
         * The device-click launcher is registered as a field, and its results go to a
         * MultiTaskHandler for this fragment.
         */
        public final ActivityResultLauncher deviceClickLauncher = (ActivityResultLauncher) registerResult(new MultiTaskHandler(this, (byte) 11), new ResultContract((byte) 2));

        /**
         * Creates fragment view and initializes device list.
         */
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
            // Any IllegalStateException during setup, like a dead host or a host that is not a
            // MainActivity, produces a blank placeholder View instead of the list.
            try {
                if (SharedUtils.isActivityAlive(getHostActivity())) {
                    boolean isDataReady = true;
                    // The shared helpers are copied from the host. The copied networkAdapter is
                    // replaced a few lines below by a new controller.
                    if (getHostActivity() instanceof MainActivity mainActivity) {
                        deviceStore = mainActivity.deviceStore;
                        deviceListAdapter = mainActivity.networkAdapter;
                        wifiHelper = mainActivity.wifiHelper;
                        viewModel = mainActivity.viewModel;
                    } else {
                        isDataReady = false;
                    }
                    if (!isDataReady)
                        return new View(inflater.getContext());

                    binding = Dispatcher2.inflate(inflater, container);
                    RelativeLayout root = (RelativeLayout) binding.root;
                    PlatformUtils.applyViewInsets((RecyclerView) binding.recyclerView);
                    // The new controller starts with an empty list and the host's current SSID,
                    // and receives the same view model and Wi-Fi helper as the host.
                    deviceListAdapter = new ScanController(getHostActivity(), (RecyclerView) binding.recyclerView, new ArrayList<>(), deviceClickLauncher, (LinearLayout) binding.container, wifiHelper.getCurrentSsid(), viewModel, wifiHelper);
                    if (getHostActivity() instanceof MainActivity mainActivity) {
                        // Writing the controller back to the host lets refreshNetworks and the
                        // scan tab reach this list.
                        mainActivity.networkAdapter = deviceListAdapter;
                    }
                    ((RecyclerView) binding.recyclerView).setAdapter(deviceListAdapter);
                    // Colours are applied only after binding is set, since updateColors reads its
                    // views.
                    updateColors();
                    return root;
                } else
                    return new View(inflater.getContext());
            } catch (IllegalStateException ignored) {
                return new View(inflater.getContext());
            }
        }

        /**
         * Updates icon and text colors based on theme.
         */
        public final void updateColors() {
            // The icon and title use dark_white in dark mode and black_background otherwise.
            if (PlatformUtils.isDarkModeEnabled(getHostActivity())) {
                ThemeUtils.tintView(getHostActivity(), (ImageView) binding.icon, R.color.dark_white);
                ((MaterialTextView) binding.titleText).setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.dark_white));
            } else {
                ThemeUtils.tintView(getHostActivity(), (ImageView) binding.icon, R.color.black_background);
                ((MaterialTextView) binding.titleText).setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.black_background));
            }
        }

        /**
         * Clears reference to view binding to avoid memory leaks.
         */
        @Override
        public final void onDestroyView() {
            // After this, updateColors must not run until the view is created again, because it
            // dereferences binding.
            binding = null;

            super.onDestroyView();
        }
    }

    /**
     * Runs the device scan tab. Its state is split across several counters: scanCounter and
     * scanToken identify a started scan, scanGeneration tracks view and visibility changes, and
     * scanSequence marks a scan in progress. Callbacks compare their saved numbers against these
     * fields.
     */
    public static class WifiScanFragment extends BaseFragment {

        /**
         * requestDeviceScan sets this with compareAndSet(false, true) only after all its other
         * checks pass, so at most one request is in flight at a time.
         */
        public final AtomicBoolean scanInProgress = new AtomicBoolean(false);
        /**
         * Last Wi-Fi state passed to onWifiStateChanged. It starts at 0, which that method treats
         * as no earlier state.
         */
        public int lastState;
        public final Handler uiHandler = new Handler(Looper.getMainLooper());
        /**
         * Incremented by each startScan and resetScan. scanWithLocation saves its value and
         * proceeds only while it is unchanged.
         */
        public final AtomicInteger scanCounter = new AtomicInteger(0);
        public DeviceCountBinding binding;
        /**
         * An elapsedRealtime deadline; before it, startThrottle refuses and scheduleRefreshDelay
         * keeps the buttons disabled.
         */
        public long nextScanAllowedTime = 0L;
        /**
         * Set by markScanStart and used by postScanState to keep each scan on screen for at least
         * 300 ms.
         */
        public long scanStartTime = 0L;
        public DeviceRepository prefsHolder;
        public WifiNetworkIdentityObj pendingNetwork, lastNetwork;
        /**
         * True while scanWithLocation waits for the SSID. MainActivity.containsFragment reads it
         * so the host skips refreshing during that wait.
         */
        public boolean scanPending;
        public SsidProvider wifiHelper;
        public ScanController deviceListAdapter;
        public SelectionState viewModel;
        public DeviceAdapter deviceStore;
        /**
         * -1 means no scan has been marked as started. While it holds a counter value,
         * setScanEnabled keeps both buttons disabled.
         */
        public volatile int scanSequence = -1;
        public TimeoutRunnable timeoutRunnable;
        /**
         * Incremented in onPause2, onResume2 and onDestroyView. isCurrentScan and ScanCompletion
         * compare their saved generation against it.
         */
        public int scanGeneration = 0;
        /**
         * The empty-state type last shown. It starts at 1, which showEmptyState renders with the
         * start-scan texts.
         */
        public int lastScanState = 1;
        public TaskRunnable4 pendingTask;

        public VpnHelper vpnHelper;
        public SearchView searchView;

        /**
         * The two launchers share MainActivityCallback but use different variant bytes and
         * different result contracts.
         */
        public final ActivityResultLauncher ssidLauncher = (ActivityResultLauncher) registerResult(new MainActivityCallback(this, (byte) 0), new ResultContract((byte) 1));
        public final ActivityResultLauncher locationLauncher = (ActivityResultLauncher) registerResult(new MainActivityCallback(this, (byte) 1), new ResultContract((byte) 2));

        /**
         * A copy of the scan list's devices taken just before startScan clears that list;
         * resetScan empties it.
         */
        public final ArrayList<DeviceObj> foundDevices = new ArrayList<>();
        /**
         * The running scan helper, which resetScan stops and clears.
         */
        public volatile NetworkScanHelper scanTask;
        /**
         * Kept as fields so the same callback instances are registered in onResume2 and passed to
         * the helpers again in onPause2.
         */
        public final WifiCallback wifiCallback = new WifiCallback(this);
        public final VpnCallback vpnCallback = new VpnCallback(this);

        /**
         * Token from NetworkUtils.scanCounter for the current scan; 0 means there is nothing for
         * resetScan to cancel.
         */
        public int scanToken = 0;
        public ScanRunnable scanRunnable;

        /**
         * Returns false if either side is null. The network and prefix must match exactly, while
         * the SSID ignores case, so "Home" and "HOME" on the same network and prefix are equal.
         */
        public static boolean sameNetwork(WifiNetworkIdentityObj a, WifiNetworkIdentityObj b) {
            return a != null && a.network != null && b != null && a.network.equals(b.network) && a.wifiSsidName.equalsIgnoreCase(b.wifiSsidName) && a.networkPrefix.equals(b.networkPrefix);
        }

        /**
         * Copies identity fields (MAC address, host name, name and icon type) from matching
         * devices of the target list to the source devices.
         */
        public static void mergeDevices(List<DeviceObj> source,
                                        List<DeviceObj> target) {

            // Nothing changes unless both lists have entries.
            if (ListUtils.isNotEmpty(source) && ListUtils.isNotEmpty(target)) {
                for (int i = 0; i < source.size(); i++) {

                    DeviceObj od = source.get(i);

                    // Null source entries are skipped and left as null.
                    if (od == null)
                        continue;

                    int index = -1;

                    // The match is looked up by MAC when the source MAC is valid. Otherwise, or
                    // when that finds nothing, it tries the host name if that is valid and then
                    // the name. For example, an invalid MAC with the host name "printer.local"
                    // tries the host name first, then the name.
                    if (AddressUtils.isValidMac(od.macAddress))
                        index = ListUtils.indexOfByMac(target, od);

                    if (index == -1) {
                        if (AddressUtils.isValidHostName(od.hostName)) {
                            index = ListUtils.indexOfByHostName(target, od);

                            if (index == -1)
                                index = ListUtils.indexOfByName(target, od);
                        } else
                            index = ListUtils.indexOfByName(target, od);
                    }

                    // isValidIndex rejects the -1 left by a failed search.
                    if (AddressUtils.isValidIndex(index, target.size())) {
                        DeviceObj nd = target.get(index);

                        if (nd != null) {
                            // MAC and host name are filled in only when the source value is
                            // invalid and the target's is valid, while name and icon type are
                            // always overwritten from the matched device.
                            if (!AddressUtils.isValidMac(od.macAddress))
                                if (AddressUtils.isValidMac(nd.macAddress))
                                    od.macAddress = nd.macAddress;

                            if (!AddressUtils.isValidHostName(od.hostName))
                                if (AddressUtils.isValidHostName(nd.hostName))
                                    od.hostName = nd.hostName;

                            od.name = nd.name;
                            od.iconType = nd.iconType;
                        }
                    }
                }
            }
        }

        /**
         * Initializes scan flow and resets previous state.
         */
        public final void startScan(String ssid) {
            // loadActivityState runs first, so the checks after it use fields freshly copied from
            // the host. A search already in progress in the view model blocks a new scan.
            if (!loadActivityState() ||
                    !isFragmentAdded() ||
                    binding == null ||
                    viewModel.isSearching()) {
                return;
            }

            int wifiState = wifiHelper.getWifiState();

            // Only 3, the value onStart compares as WifiManager.WIFI_STATE_ENABLED, starts a scan.
            // A value of 1 leads to the enable-Wi-Fi empty state and any other value to the
            // connect-network one.
            if (wifiState == 3) {
                boolean hasSsid = AddressUtils.isValidSsid(ssid);

                // An invalid SSID is replaced by the literal "unknown ssid" for both the label and
                // the worker.
                String ssidName = hasSsid ? SsidProvider.normalizeSsid(ssid) : "unknown ssid";

                updateSsid(ssidName);

                // The new counter value and the new global token are both passed to the worker's
                // result consumer, so that it can be matched to this scan later.
                int currentGeneration = scanCounter.incrementAndGet();
                NetworkUtils.scanActive.set(true);
                NetworkUtils.scanPending.set(true);
                int currentToken = scanToken = NetworkUtils.scanCounter.incrementAndGet();
                // Drops any pending state post from an earlier scan, then resets scanSequence so
                // updateScanButton below takes its progress branch.
                if (timeoutRunnable != null) {
                    uiHandler.removeCallbacks(timeoutRunnable);
                    timeoutRunnable = null;
                }
                scanSequence = -1;
                // This clears every post on this handler, including throttleRunnable and
                // scanRunnable. updateScanButton below calls scheduleRefreshDelay, which posts the
                // throttle again if the deadline is still ahead.
                uiHandler.removeCallbacksAndMessages(null);

                // setValue updates at once, so the next onCreateOptionsMenu inflates nothing. The
                // 0% text is posted with postValue and applied asynchronously, formatted for the
                // current locale.
                viewModel.scanIdle.setValue(Boolean.FALSE);
                viewModel.progressVisible.setValue(Boolean.TRUE);
                viewModel.progressText.postValue(NumberFormat.getPercentInstance().format(0L));
                updateScanButton(true);

                if (deviceListAdapter != null) {
                    // The adapter's own list is passed through the filter and the consumer in
                    // place and then handed back to updateDevices.
                    ArrayList devices = deviceListAdapter.devices;
                    devices.stream()
                            .filter(new DeviceFilter((byte) 3))
                            .forEach(new DeviceConsumer((byte) 2));
                    deviceListAdapter.updateDevices(devices);
                }
                if (deviceStore != null) {
                    // The current devices are saved into foundDevices before clearDevices empties
                    // the store.
                    foundDevices.clear();
                    foundDevices.addAll(deviceStore.devices);
                    deviceStore.clearDevices();
                }

                if (binding.progressLayout.getVisibility() == View.GONE) {
                    binding.progressLayout.setVisibility(View.VISIBLE);
                }

                // The worker receives the SSID and counter value, and its result goes to an
                // ActivityResultConsumer carrying the same values plus the token.
                ApkSigningUtils.callThenPostToMain(new ScanWorker(this, ssidName, currentGeneration), new ActivityResultConsumer(this, ssidName, currentGeneration, currentToken));
            } else {
                if (wifiState == 1) {
                    // The empty state is chosen as described above; setScanState also clears the
                    // device list and resets the SSID label.
                    setScanState(2);
                } else {
                    setScanState(3);
                }
            }
        }

        /**
         * Checks if current scan is still valid.
         */
        public final boolean isCurrentScan(
                int generation) {
            // This uses scanGeneration, not scanCounter, and requires the view lifecycle to be at
            // least STARTED. For example, a check saved at generation 4 fails once onPause2 has
            // raised it to 5.
            return generation == scanGeneration && SharedUtils.isActivityAlive(getHostActivity()) && isFragmentAdded() && binding != null && getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        }

        /**
         * Shows or hides VPN information.
         */
        public final void updateVpnInfo(boolean visible) {
            if (binding != null && isFragmentAdded()) {
                // The VPN line shows only when it is requested and the vpn_info preference, which
                // defaults to true, is on. The visibility is written only when it changes.
                int visibility = visible && prefsHolder != null && DeviceRepository.getPreferences(prefsHolder.context).getBoolean("vpn_info", true) ? View.VISIBLE : View.GONE;

                if (binding.vpnInfoView.getVisibility() != visibility) {
                    binding.vpnInfoView.setVisibility(visibility);
                }
            }
        }

        /**
         * Reacts to Wi-Fi state changes and triggers scans when needed.
         */
        public final void onWifiStateChanged(int state) {
            // State 0 is ignored and does not overwrite lastState.
            if (state == 0 || binding == null || !isFragmentAdded())
                return;

            // The old value is saved before the new one is stored, so the check at the end
            // compares against the state seen before this call.
            int previousState = lastState;
            lastState = state;

            // State 1 resets the scan to the enable-Wi-Fi prompt, and state 2 resets it to the
            // connect prompt.
            if (state == 1) {
                resetScan(2);
                return;
            } else if (state == 2) {
                resetScan(3);
                return;
            }

            // Any other state starts a rescan only after a known state other than 3. For example,
            // 1 followed by 3 shows the start prompt and requests a scan, while 3 followed by 3,
            // or a first call, does nothing.
            if (previousState != 0 && previousState != 3) {
                showEmptyState(1);
                requestDeviceScan();
            }
        }

        /**
         * Schedules a device scan.
         */
        public final void requestDeviceScan() {
            // Any pending scanRunnable is dropped first, so a fresh request replaces one still
            // waiting.
            if (scanRunnable != null)
                uiHandler.removeCallbacks(scanRunnable);

            // The compareAndSet comes last in the chain, so scanInProgress flips to true only when
            // every other check has passed.
            if (!loadActivityState() || !SharedUtils.isActivityAlive(getHostActivity()) || binding == null || getViewLifecycleOwner().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) < 0 || !scanInProgress.compareAndSet(false, true))
                return;

            // The local copy of scanGeneration is passed to ScanCompletion so its result can be
            // compared with the field later.
            final int scanGeneration = this.scanGeneration;

            // Hands the helper's updateInfo call and the completion to
            // ApkSigningUtils.callThenPostToMain.
            ApkSigningUtils.callThenPostToMain(wifiHelper::updateInfo, new ScanCompletion(this, scanGeneration, (byte) 0));
        }

        /**
         * Updates empty state UI depending on Wi-Fi state.
         */
        public final void showEmptyState(int state) {
            if (!isFragmentAdded() || binding == null) return;

            // The state is recorded only when the view exists, because of the guard above.
            lastScanState = state;

            int titleResId;
            int buttonTextResId;
            int iconResId;

            // Maps each type to its texts: 2 enable Wi-Fi, 3 connect to a network, 4 network
            // details unavailable, 5 scan unavailable, 6 scan error. Any other value, 1 included,
            // shows the start-scan texts.
            if (state == 2) {
                titleResId = R.string.wifi_enable_info;
                buttonTextResId = R.string.enable_wifi;
                iconResId = R.drawable.baseline_wifi_box_42;
            } else if (state == 3) {
                titleResId = R.string.wifi_connect_info;
                buttonTextResId = R.string.connect_wifi_network;
                iconResId = R.drawable.outline_wifi_disconnected_24;
            } else if (state == 4) {
                titleResId = R.string.network_details_unavailable;
                buttonTextResId = R.string.action_retry;
                iconResId = R.drawable.baseline_wifi_box_42;
            } else if (state == 5) {
                titleResId = R.string.network_scan_unavailable;
                buttonTextResId = R.string.action_retry;
                iconResId = R.drawable.baseline_devices_other_92;
            } else if (state == 6) {
                titleResId = R.string.network_scan_error;
                buttonTextResId = R.string.action_retry;
                iconResId = R.drawable.baseline_devices_other_92;
            } else {
                titleResId = R.string.start_scan;
                buttonTextResId = R.string.start_search;
                iconResId = R.drawable.baseline_devices_other_92;
            }

            binding.emptyTitle.setText(titleResId);
            binding.actionButton.setText(buttonTextResId);
            binding.iconView.setImageResource(iconResId);
            // The icon's content description reuses the title text, so screen readers announce the
            // same message.
            binding.iconView.setContentDescription(requireHostContext().getResources().getString(titleResId));

            // Showing the empty layout always hides the progress layout.
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.progressLayout.setVisibility(View.GONE);
        }

        /**
         * Loads variables from parent activity.
         */
        public final boolean loadActivityState() {
            // Host fields change over time: deviceStore and networkAdapter are set by the tabs,
            // and vpnHelper is nulled in onDestroy. Each call therefore copies them again. When
            // the host is not a MainActivity, it returns false and leaves the old copies in place.
            MainActivity parent = null;

            if (getHostActivity() instanceof MainActivity) {
                parent = (MainActivity) getHostActivity();
            }

            if (parent != null) {
                deviceStore = parent.deviceStore;
                deviceListAdapter = parent.networkAdapter;
                wifiHelper = parent.wifiHelper;
                vpnHelper = parent.vpnHelper;
                searchView = parent.searchView;
                viewModel = parent.viewModel;

                return true;
            }

            return false;
        }

        /**
         * Disables scanning button to avoid duplicate actions.
         */
        public final void disableScanButton() {
            // The scan button is hidden as well as disabled, while the action button is only
            // disabled.
            if (!isFragmentAdded() || binding == null) return;

            binding.scanButton.setEnabled(false);
            binding.scanButton.setVisibility(View.INVISIBLE);
            binding.actionButton.setEnabled(false);
        }

        /**
         * Updates scan button icon and progress views based on scanning status.
         */
        public final void updateScanButton(boolean isScanning) {
            if (!isFragmentAdded() || binding == null) return;

            // Before markScanStart the scan shows progress and the stop icon; once scanSequence is
            // set, the buttons are disabled instead.
            if (isScanning) {
                if (scanSequence == -1) {
                    if (binding.emptyLayout.getVisibility() == View.VISIBLE)
                        binding.emptyLayout.setVisibility(View.GONE);
                    if (binding.progressBar.getVisibility() == View.GONE)
                        binding.progressBar.setVisibility(View.VISIBLE);
                    String deviceCountString = requireHostContext().getResources().getString(R.string.searching);
                    binding.deviceCountText.setText(deviceCountString);
                    binding.scanButton.setVisibility(View.VISIBLE);
                    binding.scanButton.setImageResource(R.drawable.stop_circle_24dp);
                    if (binding.progressLayout.getVisibility() == View.GONE)
                        binding.progressLayout.setVisibility(View.VISIBLE);
                }
                else {
                    disableScanButton();
                }
            } else {
                // When not scanning, the refresh icon is shown and the progress views are hidden.
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.GONE);
                }
                binding.scanButton.setVisibility(View.VISIBLE);
                binding.scanButton.setImageResource(R.drawable.baseline_refresh_24);
                if (binding.progressLayout.getVisibility() == View.VISIBLE)
                    binding.progressLayout.setVisibility(View.GONE);
            }

            if (PlatformUtils.isDarkModeEnabled(getHostContext())) {
                ThemeUtils.tintView(getHostContext(), binding.scanButton, R.color.dark_white);
            } else {
                ThemeUtils.tintView(getHostContext(), binding.scanButton, R.color.black_background);
            }

            // The call at the end lets the throttle deadline decide whether the buttons become
            // enabled again.
            scheduleRefreshDelay();
        }

        /**
         * Resolves the current Wi-Fi SSID and starts the scan.
         */
        public final void scanWithLocation() {
            // Without a Wi-Fi helper, a scan starts at once with no SSID.
            if (wifiHelper == null) {
                startScan("unknown ssid");
                return;
            }

            // The counter is saved before any asynchronous step, so a reset or a new scan in
            // between cancels what follows.
            int generation = scanCounter.get();
            scanPending = true;

            SsidProvider helper = wifiHelper;
            ScanCompletion completion = new ScanCompletion(this, generation, (byte) 1);
            // The completion's generation and fragment are read directly; the fragment is this
            // object.
            boolean canReadInfo = helper.canReadWifiInfo();
            int completionGeneration = completion.generation;
            WifiScanFragment fragment = completion.fragment;

            // If Wi-Fi info cannot be read, a scan starts without a name, but only while the
            // generation is unchanged and the Wi-Fi state is 3.
            if (!canReadInfo) {
                fragment.scanPending = false;
                if (completionGeneration == fragment.scanCounter.get() && fragment.wifiHelper.getWifiState() == 3) {
                    fragment.startScan("unknown ssid");
                }
                return;
            }

            // On API 31 and above, the SSID comes from a network callback that
            // NetworkCallbackHolder handles with a 1.5 s timeout. If registration throws, the
            // holder receives result code 3 with an empty string.
            if (Build.VERSION.SDK_INT >= 31) {
                ConnectivityManager manager = helper.getConnectivityManager();
                if (manager != null) {
                    NetworkCallbackHolder callback = new NetworkCallbackHolder(helper, manager, completion);
                    NetworkRequest request = new NetworkRequest.Builder().addTransportType(1).build();
                    try {
                        callback.connectivityManager.registerNetworkCallback(request, callback);
                        callback.handler.postDelayed(callback.timeoutRunnable, 1500L);
                    } catch (Exception e) {
                        callback.deliverResult(3, "");
                    }
                } else {
                    // Without a ConnectivityManager, the scan is not started and the
                    // details-unavailable empty state is shown.
                    fragment.scanPending = false;
                    if (completionGeneration == fragment.scanCounter.get() && fragment.wifiHelper.getWifiState() == 3) {
                        fragment.setScanState(4);
                    }
                }
                // On API 31 and above, the method always ends here; the WifiInfo path below runs
                // only on older versions.
                return;
            }

            // On older versions the helper's Wi-Fi info is refreshed first, and its current SSID
            // is the fallback value.
            helper.updateWifiInfo();
            Context context = helper.repository.context;
            String ssid = helper.getCurrentSsid();
            if (helper.wifiManager != null && helper.canReadWifiInfo()) {
                try {
                    WifiInfo wifiInfo = helper.wifiInfo;
                    // The SSID from WifiInfo is used only when the supplicant state is COMPLETED
                    // and the normalized name is valid.
                    if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                        String rawSsid = helper.wifiInfo.getSSID();
                        String normalizedSsid = SsidProvider.normalizeSsid(rawSsid);
                        if (AddressUtils.isValidSsid(SsidProvider.normalizeSsid(normalizedSsid))) {
                            // The raw SSID is stored in last_sid_name only when it differs from
                            // the stored value, which defaults to "unknown ssid", to avoid
                            // needless preference writes.
                            if (!DeviceRepository.getPreferences(context).getString("last_sid_name", "unknown ssid").equals(rawSsid)) {
                                SharedPreferences.Editor editor = DeviceRepository.getPreferences(context).edit();
                                editor.putString("last_sid_name", rawSsid);
                                editor.apply();
                            }
                            ssid = normalizedSsid;
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            // The result code is 1 when the resolved SSID is valid and 3 otherwise.
            int result = AddressUtils.isValidSsid(ssid) ? 1 : 3;
            fragment.scanPending = false;
            // As in the early exit above, nothing happens unless the generation is unchanged and
            // the Wi-Fi state is 3.
            boolean isCurrent = completionGeneration == fragment.scanCounter.get() && fragment.wifiHelper.getWifiState() == 3;
            // A valid SSID starts the scan with that name; otherwise the details-unavailable empty
            // state is shown.
            if (isCurrent && result == 1 && AddressUtils.isValidSsid(ssid)) {
                fragment.startScan(ssid);
            } else if (isCurrent) {
                if (result == 3) {
                    fragment.setScanState(4);
                } else {
                    fragment.startScan("unknown ssid");
                }
            }
        }

        /**
         * Posts the scan result state, keeping at least 300 ms since the scan started.
         */
        public final void postScanState(int stateType, int delay) {
            // For example, with a scan started at 1000 ms and now 1120 ms, the state is posted 180
            // ms later; at 1400 ms the remainder is -100, which is raised to 0, so it runs at
            // once.
            long elapsed = SystemClock.elapsedRealtime();
            long remaining = 300L - (elapsed - scanStartTime);
            long delayMs = Math.max(0L, remaining);

            // Replacing the pending runnable means only the latest state reaches the screen.
            if (timeoutRunnable != null) {
                uiHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable = null;
            }

            timeoutRunnable = new TimeoutRunnable(this, stateType, delay);

            if (delayMs > 0L) {
                uiHandler.postDelayed(timeoutRunnable, delayMs);
            } else {
                timeoutRunnable.run();
            }
        }

        /**
         * Resets scan state after Wi-Fi state change.
         */
        public final void resetScan(int stateType) {
            // Clears the remembered networks and increments scanCounter, so a scanWithLocation
            // still waiting sees a changed number and does not start.
            lastNetwork = null;
            pendingNetwork = null;

            scanCounter.incrementAndGet();

            if (timeoutRunnable != null) {
                uiHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable = null;
            }

            scanSequence = -1;
            // The running scan helper is stopped and dropped, and foundDevices is emptied.
            if (scanTask != null) {
                scanTask.stop();
                scanTask = null;
            }

            foundDevices.clear();

            // scanIdle true makes onCreateOptionsMenu inflate the menu again; startScan sets it
            // false for the duration of a scan.
            viewModel.scanIdle.setValue(Boolean.TRUE);
            viewModel.progressVisible.setValue(Boolean.FALSE);

            // The token is cancelled through NetworkUtils and reset to 0 only if the field still
            // holds the same value afterwards, so a token written in the meantime is not lost.
            int snapshotToken = scanToken;
            if (snapshotToken != 0) {
                NetworkUtils.cancelScan(snapshotToken);
                if (scanToken == snapshotToken) {
                    scanToken = 0;
                }
            }
            // The empty state for the given type is shown last, after all scan state is cleared.
            setScanState(stateType);
        }

        /**
         * Marks the start of a scan once, recording its counter and start time.
         */
        public final void markScanStart() {
            // Only the first call of a scan has an effect. Later calls do nothing until startScan
            // or resetScan sets scanSequence back to -1.
            if (scanSequence == -1) {
                scanSequence = scanCounter.get();
                scanStartTime = SystemClock.elapsedRealtime();

                disableScanButton();

                NetworkScanHelper task = scanTask;
                if (task != null) {
                    // The scan helper is read once into a local variable, because the volatile
                    // field may be nulled by resetScan in the meantime.
                    ApkSigningUtils.runOnSingleThread(new ActionRunnable2(task, (byte) 27));
                }
            }
        }

        /**
         * Disables the scan buttons for 1.2 s; returns false while that period is still running.
         */
        public final boolean startThrottle() {
            // For example, a call at 5000 ms allows the action and sets the deadline to 6200; a
            // call at 5600 returns false; a call at 6200 is allowed, since the test is strictly
            // less than.
            long now = SystemClock.elapsedRealtime();
            if (now < nextScanAllowedTime) {
                return false;
            }
            nextScanAllowedTime = now + 1200L;
            setScanEnabled(false);
            // The single throttleRunnable is removed before being posted again, so only one
            // restore is pending.
            uiHandler.removeCallbacks(throttleRunnable);
            uiHandler.postDelayed(throttleRunnable, 1200L);
            return true;
        }

        /**
         * Keeps the scan buttons disabled until the throttle period has passed.
         */
        public final void scheduleRefreshDelay() {
            // For example, with a deadline of 6200 and now 5800, the buttons stay off and
            // throttleRunnable is posted in 400 ms; at 6300 they are enabled at once.
            long delay = nextScanAllowedTime - SystemClock.elapsedRealtime();

            uiHandler.removeCallbacks(throttleRunnable);

            if (delay > 0L) {
                setScanEnabled(false);
                uiHandler.postDelayed(throttleRunnable, delay);
            } else {
                setScanEnabled(true);
            }
        }

        /**
         * Enables or disables scan buttons.
         */
        public final void setScanEnabled(boolean enabled) {
            if (!isFragmentAdded() || binding == null) return;

            // Disabling always takes effect, while enabling happens only when no scan is marked as
            // started.
            boolean shouldEnable = enabled && (scanSequence == -1);
            binding.scanButton.setEnabled(shouldEnable);
            binding.actionButton.setEnabled(shouldEnable);
        }

        /**
         * Clears the device list and shows the empty state of the given type.
         */
        public final void setScanState(int type) {
            // Unlike most view updates here, this checks only binding, not whether the fragment is
            // added.
            if (binding == null) {
                return;
            }

            if (deviceStore != null) {
                // The store is emptied and selectAll is called on the now empty list.
                deviceStore.clearDevices();
                deviceStore.selectAll();
            }

            Context context = requireHostContext();
            // getQuantityString with quantity 0 picks the plural form for zero and formats the
            // number 0 into it.
            String deviceCountText = context.getResources().getQuantityString(R.plurals.device_count, 0, 0);

            binding.deviceCountText.setText(deviceCountText);
            binding.progressBar.setVisibility(View.GONE);

            // Resets the SSID label to the literal "unknown ssid" before showing the empty state.
            updateSsid("unknown ssid");
            showEmptyState(type);

            if (deviceListAdapter != null) {
                // The network adapter pauses updates and then refreshes its state from the changed
                // store.
                deviceListAdapter.pauseUpdates();
                deviceListAdapter.refreshState();
            }
        }

        /**
         * Shows the refresh button and the number of found devices.
         */
        public final void updateDeviceCount() {
            // The refresh icon and its tint are reapplied, and scheduleRefreshDelay decides
            // whether the buttons are enabled.
            if (!isFragmentAdded() || binding == null || !loadActivityState()) {
                return;
            }

            binding.scanButton.setImageResource(R.drawable.baseline_refresh_24);
            if (PlatformUtils.isDarkModeEnabled(getHostContext())) {
                ThemeUtils.tintView(getHostContext(), binding.scanButton, R.color.dark_white);
            } else {
                ThemeUtils.tintView(getHostContext(), binding.scanButton, R.color.black_background);
            }
            scheduleRefreshDelay();

            if (deviceStore != null) {
                int deviceCount = deviceStore.devices.size();
                Context context = requireHostContext();
                String deviceCountText = context.getResources().getQuantityString(R.plurals.device_count, deviceCount, deviceCount);

                // For example, 3 devices gives the plural text formatted with 3; the text view is
                // written only when that string differs from what it shows.
                if (!binding.deviceCountText.getText().toString().equals(deviceCountText)) {
                    binding.deviceCountText.setText(deviceCountText);
                }
            }

            if (binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Updates the SSID text view.
         */
        public final void updateSsid(String ssidName) {
            // binding is not checked here, so callers must call this only while the view exists.
            // The text is set even when the label is hidden.
            if (AddressUtils.isValidSsid(ssidName)) {
                if (binding.ssidText.getVisibility() == View.GONE) {
                    binding.ssidText.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.ssidText.getVisibility() == View.VISIBLE) {
                    binding.ssidText.setVisibility(View.GONE);
                }
            }
            binding.ssidText.setText(ssidName);
        }

        /**
         * Shows the location permission dialog if enabled, otherwise starts the scan.
         */
        public final void showLocationDialog(String ssidName) {
            // The location_permission_dialog preference defaults to true, so the dialog is shown
            // unless it is turned off. prefsHolder must already be set, which happens in
            // onCreateView.
            if (DeviceRepository.getPreferences(prefsHolder.context).getBoolean("location_permission_dialog", true)) {

                BaseDialogFragment dialog = new LocationPermissionDialog();

                Bundle args = new Bundle();
                // The SSID goes into the dialog's arguments under wifi_ssid, so the dialog's
                // result can carry it on to a scan.
                args.putString("wifi_ssid", ssidName);
                dialog.setArguments(args);

                Activity activity = getHostActivity();

                // If the host is no longer alive, neither the dialog nor a scan happens.
                if (SharedUtils.isActivityAlive(activity))
                    activity.runOnUiThread(new ActionRunnable(activity, dialog, (byte) 16));

            } else
                startScan(ssidName);
        }

        /**
         * Used by startThrottle and scheduleRefreshDelay. Being one instance lets removeCallbacks
         * always find its pending copy.
         */
        public final ScanRunnable throttleRunnable = new ScanRunnable(this, (byte) 0);

        /**
         * Chooses between the empty state, the location dialog and the scan.
         */
        public final void handleScanRequest(String ssidName) {
            // For example, with Wi-Fi state 3, location off, the permission asked before and fine
            // location not granted, the scan starts without the dialog. Location off in any other
            // case, or location on without permission, shows the dialog. With both present, the
            // SSID is resolved first.
            int wifiState = wifiHelper.getWifiState();
            boolean isLocationEnabled = ResultKt.isLocationEnabled(getHostContext());

            AppCompatActivity activity = getHostActivity();

            boolean isFineLocationGrantedSystem = false;
            if (activity != null) {
                // The permission is checked in two ways: directly for ACCESS_FINE_LOCATION, and
                // through ResultKt.hasLocationPermission.
                isFineLocationGrantedSystem = ObjectsUtil.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
            }

            boolean hasLocationPermission = ResultKt.hasLocationPermission(getHostContext());

            // The fine_location_perm_asked flag defaults to false, so before it is stored, a
            // disabled location always leads to the dialog.
            boolean hasAskedBefore = DeviceRepository.getPreferences(prefsHolder.context).getBoolean("fine_location_perm_asked", false);

            if (wifiState == 1) {
                setScanState(2);
            } else if (wifiState == 2) {
                setScanState(3);
            } else {
                if (!isLocationEnabled) {
                    if (hasAskedBefore && !isFineLocationGrantedSystem) {
                        startScan(ssidName);
                    } else {
                        showLocationDialog(ssidName);
                    }
                } else if (!hasLocationPermission) {
                    showLocationDialog(ssidName);
                } else {
                    scanWithLocation();
                }
            }
        }

        /**
         * Creates the scan view, wires its buttons and observes the view model.
         */
        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
            try {
                if (SharedUtils.isActivityAlive(getHostActivity())) {
                    // If the host is not a MainActivity, the tab stays a blank View.
                    if (!loadActivityState())
                        return new View(inflater.getContext());

                    binding = DeviceCountBinding.inflate(inflater, container);
                    LinearLayout root = binding.root;

                    PlatformUtils.applyViewInsets(binding.insetsView);

                    prefsHolder = new DeviceRepository(getHostActivity(), (byte) 14);

                    scanRunnable = new ScanRunnable(this, (byte) 1);

                    // The helper is refreshed before its SSID is read, so the adapter starts with
                    // the current network name.
                    wifiHelper.refresh();

                    String currentSsid = SsidProvider.normalizeSsid(wifiHelper.getCurrentSsid());

                    // The scan list's adapter; the activity keeps it so that both tabs, the
                    // dialogs and the search reach the same device list.
                    deviceStore = new DeviceAdapter(getHostActivity(), binding.recyclerView, new ArrayList<>(), currentSsid, deviceListAdapter, binding, viewModel);
                    ((MainActivity) getHostActivity()).deviceStore = deviceStore;
                    binding.recyclerView.setAdapter(deviceStore);

                    // The SSID counts only when the Wi-Fi state is 3. With a valid name the first
                    // ScanRunnable runs at once; otherwise it is delayed 300 ms.
                    boolean resolvedSsidValid = AddressUtils.isValidSsid(wifiHelper.getWifiState() != 3 ? "unknown ssid" : currentSsid);

                    long initialDelay = resolvedSsidValid ? 0 : 300;

                    uiHandler.postDelayed(new ScanRunnable(this, (byte) 2), initialDelay);

                    // Three ClickHandler variants, 0, 1 and 2, serve the scan button, the action
                    // button and the hint.
                    binding.scanButton.setOnClickListener(new ClickHandler(this, (byte) 0));

                    binding.actionButton.setOnClickListener(new ClickHandler(this, (byte) 1));

                    if (deviceListAdapter != null) {
                        // The same network-info fetch that refreshNetworks performs, issued once
                        // when the view is created.
                        ApkSigningUtils.callThenPostToMain(deviceListAdapter.wifiHelper::getNetworkInfo, new ScanResultConsumer(deviceListAdapter, (byte) 0));
                    }

                    binding.hintView.setOnClickListener(new ClickHandler(this, (byte) 2));

                    updateTextColors();

                    // The observers use the view lifecycle owner, so LiveData removes them when
                    // the view is destroyed and adds them again on the next onCreateView.
                    viewModel.progressText.observe(getViewLifecycleOwner(), new MainActivityCallback(this, (byte) 2));
                    viewModel.progressVisible.observe(getViewLifecycleOwner(), new MainActivityCallback(this, (byte) 3));
                    viewModel.devices.observe(getViewLifecycleOwner(), new MainActivityCallback(this, (byte) 4));
                    viewModel.selectedDevice.observe(getViewLifecycleOwner(), new MainActivityCallback(this, (byte) 5));

                    return root;
                } else
                    return new View(inflater.getContext());
            } catch (IllegalStateException ignored) {
                return new View(inflater.getContext());
            }
        }

        /**
         * Applies theme colors to texts and icons.
         */
        public final void updateTextColors() {
            if (!loadActivityState())
                return;

            // The scan button shows the stop icon only while a store exists and the view model
            // reports a search in progress.
            if (deviceStore != null && viewModel.isSearching())
                binding.scanButton.setImageResource(R.drawable.stop_circle_24dp);
            else
                binding.scanButton.setImageResource(R.drawable.baseline_refresh_24);

            // The SSID, the count, the progress indicator, the icons and the empty title each get
            // the dark or light palette.
            if (PlatformUtils.isDarkModeEnabled(getHostActivity())) {
                binding.ssidText.setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.green_text_tab));
                binding.deviceCountText.setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.blue_cream));
                binding.progressBar.setIndicatorColor(ThemeUtils.getColor(getHostActivity(), R.color.blue_cream));
                ThemeUtils.tintView(getHostActivity(), binding.iconView, R.color.dark_white);
                ThemeUtils.tintView(getHostActivity(), binding.scanButton, R.color.dark_white);
                ThemeUtils.tintView(getHostActivity(), binding.cardIcon, R.color.dark_white);
                ThemeUtils.tintView(getHostActivity(), binding.dividerView, R.color.dark_white);
                ThemeUtils.tintView(getHostActivity(), binding.hintView, R.color.dark_white);
                ThemeUtils.tintView(getHostActivity(), binding.footerView, R.color.dark_white);
                binding.emptyTitle.setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.dark_white));
            } else {
                binding.ssidText.setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.green_status_bar));
                binding.deviceCountText.setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.blue_status_bar));
                binding.progressBar.setIndicatorColor(ThemeUtils.getColor(getHostActivity(), R.color.blue_status_bar));
                ThemeUtils.tintView(getHostActivity(), binding.iconView, R.color.black_background);
                ThemeUtils.tintView(getHostActivity(), binding.scanButton, R.color.black_background);
                ThemeUtils.tintView(getHostActivity(), binding.cardIcon, R.color.black_background);
                ThemeUtils.tintView(getHostActivity(), binding.dividerView, R.color.black_background);
                ThemeUtils.tintView(getHostActivity(), binding.hintView, R.color.black_background);
                ThemeUtils.tintView(getHostActivity(), binding.footerView, R.color.black_background);
                binding.emptyTitle.setTextColor(ThemeUtils.getColor(getHostActivity(), R.color.black));
            }
        }

        /**
         * Handles a pending location request once the fragment starts.
         */
        @Override
        public final void onStart() {
            super.onStart();

            // Returns unless the view and both helpers are available.
            if (!loadActivityState()) return;
            if (viewModel == null || wifiHelper == null || binding == null) return;

            // locationRequested is a one-time flag, cleared before it is acted on so that a later
            // start does not repeat it. Its value must be non-null, since it is unboxed.
            if ((Boolean) viewModel.locationRequested.getValue()) {
                viewModel.locationRequested.setValue(Boolean.FALSE);
                int state = wifiHelper.getWifiState();
                boolean hasLocationPermission = ResultKt.hasLocationPermission(getHostContext());
                boolean isLocationEnabled = ResultKt.isLocationEnabled(getHostContext());
                boolean shouldScanWithLocation = hasLocationPermission && isLocationEnabled;

                if (state == WifiManager.WIFI_STATE_ENABLED) {
                    // With permission and location both available, the host refreshes its networks
                    // and the SSID is resolved; otherwise a scan starts with no name.
                    if (shouldScanWithLocation) {
                        MainActivity main = null;
                        if (getHostActivity() instanceof MainActivity) {
                            main = (MainActivity) getHostActivity();
                        }
                        if (main != null)
                            main.refreshNetworks();
                        scanWithLocation();
                    } else {
                        startScan("unknown ssid");
                    }
                } else if (state == WifiManager.WIFI_STATE_DISABLED) {
                    // A disabled Wi-Fi state shows the enable prompt, and any other state shows
                    // the connect prompt.
                    setScanState(2);
                } else {
                    setScanState(3);
                }
            }
        }

        /**
         * Pauses scanning when the fragment leaves foreground.
         */
        @Override
        public final void onPause2() {
            // The same wifiCallback and vpnCallback instances are handed to
            // SsidProvider.handleCallback and updateListener here as in onResume2.
            if (wifiHelper != null) {
                SsidProvider.handleCallback(wifiCallback);
            }

            if (vpnHelper != null) {
                VpnCallback vpnCb = vpnCallback;
                if (vpnCb != null) {
                    vpnHelper.updateListener(vpnCb);
                    ApkSigningUtils.runOnSingleThread(new VpnTask(vpnHelper, (byte) 1));
                }
            }
            // Incrementing scanGeneration makes isCurrentScan fail for work started before the
            // pause; pendingNetwork and the queued scanRunnable are dropped too.
            scanGeneration++;
            pendingNetwork = null;

            if (scanRunnable != null)
                uiHandler.removeCallbacks(scanRunnable);

            super.onPause2();
        }

        /**
         * Resumes network scanning and registers callbacks when returning to foreground.
         */
        @Override
        public final void onResume2() {
            super.onResume2();

            if (!loadActivityState()) return;
            if (wifiHelper != null) {

                // lastState is kept across the pause, so a change made while paused, such as 1 to
                // 3, triggers a rescan here.
                onWifiStateChanged(wifiHelper.getWifiState());

                SsidProvider provider = wifiHelper;
                WifiCallback callback = wifiCallback;
                if (callback != null) {
                    SsidProvider.handleCallback(callback);
                    // The callback is stored as a WeakReference, so this registry alone does not
                    // keep the fragment in memory.
                    SsidProvider.callbackRefs.add(new WeakReference<>(callback));
                    provider.refresh();
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable2(provider, callback, (byte) 5));
                }

                // scanGeneration is incremented before scanRunnable is posted, so the runnable
                // runs under the new generation.
                scanGeneration++;

                if (scanRunnable != null)
                    uiHandler.post(scanRunnable);

                // VPN tracking is registered only when the vpn_info preference, defaulting to
                // true, is on; otherwise the VPN line is hidden.
                if (vpnHelper != null && (prefsHolder != null && DeviceRepository.getPreferences(prefsHolder.context).getBoolean("vpn_info", true))) {
                    VpnHelper helper = vpnHelper;
                    VpnCallback cb = vpnCallback;
                    if (cb != null) {
                        helper.updateListener(cb);
                        helper.listeners.add(new WeakReference<>(cb));
                        helper.handler.post(new TaskRunnable2(helper, cb, (byte) 0));
                        ApkSigningUtils.runOnSingleThread(new VpnTask(helper, (byte) 0));
                    }
                } else
                    updateVpnInfo(false);
            }
        }

        /**
         * Registers the listener for the location permission dialog result.
         */
        @Override
        public final void requestLocationPermission() {
            // getViewLifecycleOwner throws when no view exists, so this must be called while the
            // fragment's view is alive.
            AnimationRunner.registerListener(requireHostActivity().getSupportFragmentManager(), getViewLifecycleOwner(), "dialog_location_permission", new ScanCallback(this, (byte) 3));
        }

        /**
         * Updates internal UI elements, empty states, and device list depending on scan progress.
         */
        public final void updateDeviceList(List<DeviceObj> scannedDevices) {
            if (!isFragmentAdded() || binding == null || !loadActivityState() || deviceStore == null)
                return;

            // Results are dropped unless the Wi-Fi state is WIFI_STATE_ENABLED.
            if (wifiHelper == null || wifiHelper.getWifiState() != WifiManager.WIFI_STATE_ENABLED)
                return;

            if (scannedDevices != null) {
                // An empty list still replaces the store contents and updates the count, but the
                // empty layout is not changed.
                deviceStore.setDevices(scannedDevices);
                if (!scannedDevices.isEmpty())
                    binding.emptyLayout.setVisibility(View.GONE);
                updateDeviceCount();
                // The checks are repeated because updateDeviceCount may run with a detached
                // fragment; the network adapter and the home-screen widgets are refreshed only
                // when the checks pass.
                if (isFragmentAdded() && binding != null && loadActivityState()) {
                    if (deviceListAdapter != null)
                        deviceListAdapter.refreshState();

                    WidgetProvider.refreshWidgets(getHostContext());
                }
                // selectAll and pauseUpdates run after the widget refresh, whether or not those
                // checks passed.
                deviceStore.selectAll();
                if (deviceListAdapter != null) {
                    deviceListAdapter.pauseUpdates();
                }
            }
        }

        /**
         * Clears view reference to prevent memory leaks.
         */
        @Override
        public final void onDestroyView() {
            // Incrementing the generation invalidates every saved check before the view goes away.
            scanGeneration++;
            pendingNetwork = null;

            if (scanRunnable != null)
                uiHandler.removeCallbacks(scanRunnable);

            // The pending state post runs at once instead of being dropped, while binding is still
            // set.
            if (timeoutRunnable != null) {
                uiHandler.removeCallbacks(timeoutRunnable);
                timeoutRunnable.run();
            }

            // Everything else queued on this handler, including the throttle, is removed.
            uiHandler.removeCallbacksAndMessages(null);

            // binding is nulled only after the timeout runnable has run, so that runnable could
            // still reach the views.
            binding = null;

            super.onDestroyView();
        }
    }
}
