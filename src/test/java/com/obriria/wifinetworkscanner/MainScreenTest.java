package com.obriria.wifinetworkscanner;

import static com.obriria.wifinetworkscanner.testing.AppState.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.obriria.wifinetworkscanner.activities.aboutus.AboutUsActivity;
import com.obriria.wifinetworkscanner.activities.consent.ConsentActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.privacypolicy.PrivacyPolicyActivity;
import com.obriria.wifinetworkscanner.activities.removeads.RemoveAdsActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeviceRepository;

/** Start, consent, main screen (tabs, Back, search, menu), usage tracker, rate prompt, theme. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        startProcessLifecycle();
        // The house-ad list and other outside servers answer on loopback.
        LoopbackNetwork.start();
        // The app keeps its preferences and database in static fields; each test has a new app.
        AppState.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = DeviceRepository.getPreferences(app);
        // No Wi-Fi: the scan tab shows its empty state and scans nothing.
        AppState.wifiOff(app);
    }

    // Robolectric runs no manifest provider, so androidx.startup never attaches the JVM-wide
    // ProcessLifecycleOwner that tells the app it is in the foreground: attach it to this test's
    // app from a fresh process state, as the provider does when the process starts.
    private void startProcessLifecycle() throws ReflectiveOperationException {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        for (String name : new String[]{"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        ProcessLifecycleOwner.init$lifecycle_process_release(ApplicationProvider.getApplicationContext());
    }

    private ActivityController<MainActivity> startMain() {
        prefs.edit().putBoolean("policy_accepted", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void back(Activity activity) {
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void launchWithoutPolicy_opensConsentAndEndsTask() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(ConsentActivity.class.getName(), nextStarted());
    }

    @Test
    public void consentAccept_storesPolicyAndOpensMain() {
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        consent.findViewById(R.id.mbAcceptContinue).performClick();
        assertTrue(prefs.getBoolean("policy_accepted", false));
        assertTrue(prefs.getLong("policy_accepted_date", 0L) > 0L);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(consent.isFinishing());
    }

    @Test
    public void consentPrivacy_opensPrivacyPolicyScreen() {
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        consent.findViewById(R.id.mtvPrivacy).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get().isFinishing());
        assertFalse(consent.isFinishing());
    }

    @Test
    public void mainScreen_twoTabs_backClosesSearchThenFirstTabThenLeaves() {
        MainActivity main = startMain().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, pager.getAdapter().getItemCount());
        // The scan tab, without Wi-Fi, asks to turn it on.
        assertEquals(app.getString(R.string.wifi_enable_info), ((TextView) main.findViewById(R.id.mtvEmptyTitle)).getText().toString());

        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        MenuItem search = ((MaterialToolbar) main.findViewById(R.id.mtMain)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ShadowLooper.idleMainLooper();
        SearchView searchView = (SearchView) search.getActionView();
        assertFalse(searchView.isIconified());

        back(main);
        assertTrue(searchView.isIconified());
        assertEquals(1, pager.getCurrentItem());
        back(main);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolbarSearch_filtersNetworksTab_clearingRestores() throws InterruptedException {
        String[] ssids = {"HomeNet", "HomeNet", "Office"};
        for (int i = 0; i < ssids.length; i++) {
            ContentValues row = new ContentValues();
            row.put("ssid", ssids[i]);
            row.put("ip", "127.0.0." + (i + 2));
            DeviceRepository.getDatabase(app).getWritableDatabase().insert("network_scanner", null, row);
        }
        MainActivity main = startMain().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.rvNetworks);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        MenuItem search = ((MaterialToolbar) main.findViewById(R.id.mtMain)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ShadowLooper.idleMainLooper();
        SearchView searchView = (SearchView) search.getActionView();
        searchView.setQuery("offi", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        searchView.setQuery("", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void menu_opensAboutSettingsAndRemoveAds() {
        MainActivity main = startMain().get();
        android.view.Menu menu = ((MaterialToolbar) main.findViewById(R.id.mtMain)).getMenu();
        int[] items = {R.id.action_about_us, R.id.action_preferences, R.id.action_remove_ads};
        Class<?>[] screens = {AboutUsActivity.class, SettingsActivity.class, RemoveAdsActivity.class};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    @Test
    public void usageTracker_countsResumedTimeWithPolicy_cappedAtFiveMinutes() {
        ActivityController<MainActivity> main = startMain();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        main.pause();
        assertEquals(60000L, prefs.getLong("app_usage_time", 0L), 1000L);
        main.resume();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(300000L, prefs.getLong("app_usage_time", 0L));
    }

    @Test
    public void usageTracker_countsNothingBeforePolicyAccepted_startsOnAccept() {
        ActivityController<ConsentActivity> consent = Robolectric.buildActivity(ConsentActivity.class).setup();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        consent.pause();
        assertFalse(prefs.contains("app_usage_time"));
        // Accepting starts the count on the consent screen, also after a garbage collection.
        consent.resume();
        System.gc();
        consent.get().findViewById(R.id.mbAcceptContinue).performClick();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        consent.pause();
        assertEquals(60000L, prefs.getLong("app_usage_time", 0L), 1000L);
    }

    private void rateConditions(long usage, boolean twoDevices, long installedDaysAgo, long lastShownDay) {
        prefs.edit().putLong("app_usage_time", usage).putBoolean("completed_scan_with_two_devices", twoDevices)
                .putLong("last_rating_shown_epoch_day", lastShownDay).commit();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(installedDaysAgo);
    }

    private static DialogFragment ratePrompt(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog_user_rate");
    }

    @Test
    public void ratePrompt_shownWhenConditionsHold_rateNowOpensStore() {
        long today = LocalDate.now().toEpochDay();
        rateConditions(300000L, true, 2, today - 1);
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        DialogFragment prompt = ratePrompt(main);
        assertNotNull(prompt);
        assertTrue(prompt.getDialog().isShowing());
        assertEquals(today, prefs.getLong("last_rating_shown_epoch_day", 0L));

        prompt.getDialog().findViewById(R.id.mbRateNow).performClick();
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        assertNull(ratePrompt(main));
        // Not again the same day.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertNull(ratePrompt(main));
    }

    @Test
    public void ratePrompt_notShownWhenAConditionIsUnmet() {
        long today = LocalDate.now().toEpochDay();
        long[][] cases = {{299999L, 1, 2, today - 1}, {300000L, 0, 2, today - 1}, {300000L, 1, 0, today - 1}, {300000L, 1, 2, today}};
        for (long[] c : cases) {
            rateConditions(c[0], c[1] == 1, c[2], c[3]);
            MainActivity main = startMain().get();
            assertNull(ratePrompt(main));
            assertEquals(c[3], prefs.getLong("last_rating_shown_epoch_day", 0L));
        }
    }

    @Test
    public void ratePrompt_notNowClosesWithoutStore() {
        rateConditions(300000L, true, 2, 0L);
        MainActivity main = startMain().get();
        ratePrompt(main).getDialog().findViewById(R.id.mbNotNow).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ratePrompt(main));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // Day/night theme from dark_mode_type (0 follows the system).
    @Test
    public void theme_followsDarkModeType_onEveryScreen() {
        Class<?>[] screens = {ConsentActivity.class, PrivacyPolicyActivity.class, AboutUsActivity.class, SettingsActivity.class, RemoveAdsActivity.class};
        int[][] cases = {{1, R.style.StyleDay}, {2, R.style.StyleNight}, {0, R.style.StyleDay}};
        for (int[] c : cases) {
            prefs.edit().putInt("dark_mode_type", c[0]).commit();
            for (Class<?> screen : screens) {
                Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
                assertEquals(screen.getSimpleName() + " mode " + c[0], c[1], activity.getThemeResId());
            }
        }
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(R.style.StyleNight, startMain().get().getThemeResId());
    }
}
