package com.obriria.wifinetworkscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activities.AdActivity;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.obriria.housead.AdHouse;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdManager;
import unnamed.AdsInitState;
import unnamed.BannerAdView;
import unnamed.CrossPromoHelper;
import unnamed.DeviceObj;
import unnamed.DeviceRepository;

/** Ad consent, banner, interstitial pacing with the house-ad fallback, house ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // The app and its ad code keep preferences and ad state in static fields: one app a test.
        AppState.reset();
        AdsInitState.initialized = false;
        AdManager.resetState();
        AdHouse.appContext = null;
        AdHouse.presentationId = null;
        AdHouse.adListener = null;
        prefs = DeviceRepository.getPreferences(app);
        prefs.edit().putBoolean("policy_accepted", true).commit();
        // With consent the main screen downloads the house ads: from the loopback server.
        LoopbackNetwork.start();
        // Wi-Fi off and a loopback address: the scan tab scans nothing outside this machine.
        AppState.wifiOff(app);
    }

    /** Up to 10 s for background work (the house-ad download) and what it posts. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The started activity of that class, if any, among those started so far. */
    private Intent started(Class<?> cls) {
        Intent found = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        return found;
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static String ad(String appPackage, boolean promoteToAll, String related) {
        return "{\"appPackage\":\"" + appPackage + "\",\"appName\":\"Name " + appPackage + "\",\"appDescription\":\"About "
                + appPackage + "\",\"appIcon\":\"signal_meter.png\",\"appIconColor\":\"#1E88E5\",\"promoteToAll\":" + promoteToAll
                + ",\"relatedApps\":[" + related + "]}";
    }

    private static int today() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    private static int background(Activity screen) {
        View root = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) root.getBackground()).getColor();
    }

    /** The house ad as AdHouse shows it: a host screen asks, AdActivity starts with its presentation id. */
    private ActivityController<AdActivity> showHouseAd(unnamed.InterstitialListener listener) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdHouse.showInterstitialAd(host, listener);
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        return Robolectric.buildActivity(AdActivity.class, shown).setup();
    }

    // At start the consent stand-in answers (no form required) and the app stores its answer.
    @Test
    public void startGathersAdConsent() {
        startMain();
        assertEquals(1, prefs.getInt("consent_status", 0));
        assertTrue(prefs.getBoolean("can_request_ads", false));
    }

    // Consent given, no purchase: every second start of the app puts a banner request in the
    // main screen's container; no fill leaves it hidden. A recreation is no new start.
    @Test
    public void everySecondStartAsksForBannerInMainContainer() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((FrameLayout) first.get().findViewById(R.id.adViewContainer)).getChildCount());
        first.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(1, prefs.getInt("app_open_times", 0));

        MainActivity main = startMain();
        FrameLayout container = main.findViewById(R.id.adViewContainer);
        LinearLayout background = main.findViewById(R.id.llAdViewBackground);
        assertEquals(2, prefs.getInt("app_open_times", 0));
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, background.getVisibility());

        assertEquals(0, ((FrameLayout) startMain().findViewById(R.id.adViewContainer)).getChildCount());
    }

    // Banner rule: even, non-zero open count, consent, under the cap, no purchase.
    @Test
    public void bannerRule() {
        prefs.edit().putBoolean("can_request_ads", true).putInt("app_open_times", 4).commit();
        assertTrue(AdManager.isAppOpenEligible(app));
        prefs.edit().putInt("app_open_times", 3).commit();
        assertFalse(AdManager.isAppOpenEligible(app));
        prefs.edit().putInt("app_open_times", 0).commit();
        assertFalse(AdManager.isAppOpenEligible(app));
        prefs.edit().putInt("app_open_times", 2).putInt("times_banner_ad", unnamed.InitCallback.maxBannerAds).commit();
        assertFalse(AdManager.isAppOpenEligible(app));
        prefs.edit().putInt("times_banner_ad", 0).putBoolean("can_request_ads", false).commit();
        assertFalse(AdManager.isAppOpenEligible(app));
    }

    // Menu navigation counts user actions; the second one asks for an interstitial, which gets no fill.
    @Test
    public void menuNavigationAsksForInterstitialEverySecondAction() {
        MainActivity main = startMain();
        int session = AdManager.sessionCount;
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_about_us));
        assertEquals(1, prefs.getInt("user_activity_counter", 0));
        assertEquals(session, AdManager.sessionCount);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_about_us));
        assertEquals(2, prefs.getInt("user_activity_counter", 0));
        assertEquals(session + 1, AdManager.sessionCount);
        assertNull(AdManager.interstitialAd);
    }

    // Interstitial request rule: once an ad was shown, 110 s must pass; none while one is in flight.
    @Test
    public void interstitialRequestCooldown() {
        MainActivity main = startMain();
        long now = System.currentTimeMillis();
        prefs.edit().putInt("user_activity_counter", 5).putInt("times_interstitial_ad", 1).putLong("last_ad_time", now - 100_000L).commit();
        int session = AdManager.sessionCount;
        AdManager.maybeShowInterstitial(main);
        assertEquals(session, AdManager.sessionCount);
        prefs.edit().putLong("last_ad_time", now - 111_000L).commit();
        AdManager.maybeShowInterstitial(main);
        assertEquals(session + 1, AdManager.sessionCount);
        AdManager.maybeShowInterstitial(main);
        assertEquals(session + 1, AdManager.sessionCount);
        prefs.edit().putInt("times_interstitial_ad", unnamed.InitCallback.maxInterstitialAds).commit();
        AdManager.resetState();
        session = AdManager.sessionCount;
        AdManager.maybeShowInterstitial(main);
        assertEquals(session, AdManager.sessionCount);
    }

    private ActivityController<DeviceDetailsActivity> deviceDetails() {
        DeviceObj device = new DeviceObj();
        device.macPrefix = "HomeWifi";
        device.name = "Printer";
        device.macSuffix = "127.0.0.2";
        device.macAddress = "B8:27:EB:00:00:01";
        Intent intent = new Intent(app, DeviceDetailsActivity.class).putExtra("device_object", device);
        return Robolectric.buildActivity(DeviceDetailsActivity.class, intent).setup();
    }

    // Fallback: with no interstitial from the ads stand-in, the paced ad is the house ad.
    @Test
    public void houseAdIsTheInterstitialFallback() throws Exception {
        startMain();
        waitFor(() -> prefs.getString("ha_json_ad", null) != null && AdHouse.appContext != null);
        prefs.edit().putInt("user_activity_counter", 2).commit();
        DeviceDetailsActivity details = deviceDetails().get();
        details.findViewById(R.id.llIcon).performClick();
        Intent shown = started(AdActivity.class);
        assertNotNull(shown);
        assertNotNull(shown.getStringExtra("com.obriria.housead.PRESENTATION_ID"));
    }

    // Full-screen pacing: no house ad within 120 s of the last full-screen ad, nor below two actions.
    @Test
    public void houseAdFallbackPacing() {
        prefs.edit().putBoolean("can_request_ads", true).putString("ha_json_ad", ad("com.example.speedcheck", true, "")).commit();
        AdHouse.appContext = app;
        prefs.edit().putInt("user_activity_counter", 2)
                .putLong("last_fullscreen_ad_time", System.currentTimeMillis() - 60_000L).putInt("last_fullscreen_ad_type", 0).commit();
        ActivityController<DeviceDetailsActivity> controller = deviceDetails();
        controller.get().findViewById(R.id.llIcon).performClick();
        assertNull(started(AdActivity.class));
        prefs.edit().putLong("last_fullscreen_ad_time", 0L).putInt("user_activity_counter", 1).commit();
        controller.get().findViewById(R.id.llIcon).performClick();
        assertNull(started(AdActivity.class));
        prefs.edit().putInt("user_activity_counter", 2).commit();
        controller.get().findViewById(R.id.llIcon).performClick();
        assertNotNull(started(AdActivity.class));
    }

    // At start, the ad list is downloaded once for the day and the first eligible ad is kept.
    @Test
    public void startDownloadsHouseAdsAndKeepsFirstEligible() throws Exception {
        startMain();
        waitFor(() -> AdHouse.appContext != null);
        assertEquals(today(), prefs.getInt("ha_day_of_month", -1));
        assertTrue(prefs.getString("ha_json_ads", "").contains("com.example.portwatch"));
        assertEquals("com.example.signalmeter", new JSONObject(prefs.getString("ha_json_ad", "{}")).getString("appPackage"));
        assertTrue(AdHouse.isAdAvailable());
    }

    // Eligibility: not this app, promoted to all or to this app, not yet seen for 5 s; the list is fetched once a day.
    @Test
    public void houseAdEligibilityAndDailyDownload() throws Exception {
        String own = app.getPackageName();
        String list = "[" + ad(own, true, "") + "," + ad("com.example.portwatch", false, "\"com.example.other\"") + ","
                + ad("com.example.signalmeter", true, "") + "," + ad("com.example.nettools", true, "") + "]";
        // Today's list is kept: no download (the server's list has no com.example.nettools).
        prefs.edit().putInt("ha_day_of_month", today()).putString("ha_json_ads", list)
                .putLong("ha_start_time_for_package_com.example.signalmeter", 10_000L)
                .putLong("ha_end_time_for_package_com.example.signalmeter", 15_000L).commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Thread thread = new Thread(() -> AdHouse.initialize(activity));
        thread.start();
        thread.join(10_000L);
        assertEquals("com.example.nettools", new JSONObject(prefs.getString("ha_json_ad", "{}")).getString("appPackage"));
        // Seen 4.999 s: still eligible.
        prefs.edit().putLong("ha_end_time_for_package_com.example.signalmeter", 14_999L).commit();
        CrossPromoHelper.saveCrossPromo(activity, list);
        assertEquals("com.example.signalmeter", new JSONObject(prefs.getString("ha_json_ad", "{}")).getString("appPackage"));
        // On the main thread it is refused.
        AdHouse.appContext = null;
        assertThrows(IllegalStateException.class, () -> AdHouse.initialize(activity));
        assertNull(AdHouse.appContext);
    }

    // The house-ad screen shows the ad; its button opens the store page; close records the time shown.
    @Test
    public void houseAdScreenShowsAdAndOpensStore() {
        prefs.edit().putString("ha_json_ad", ad("com.example.speedcheck", true, "")).putInt("dark_mode_type", 1).commit();
        ActivityController<AdActivity> controller = showHouseAd(new unnamed.InterstitialListener(app, 0));
        AdActivity screen = controller.get();
        assertEquals("Name com.example.speedcheck", ((TextView) screen.findViewById(R.id.haTvAppTitle)).getText().toString());
        assertEquals("About com.example.speedcheck", ((TextView) screen.findViewById(R.id.haTvAppDescription)).getText().toString());
        assertEquals(app.getColor(R.color.ha_white), background(screen));
        // The icon sits on its tinted background; Glide fetches its picture from the icons server.
        assertNotNull(screen.findViewById(R.id.haIvIcon).getBackground());
        long start = prefs.getLong("ha_start_time_for_package_com.example.speedcheck", -1L);
        assertTrue(start > 0);

        screen.findViewById(R.id.haTvGoToGP).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.speedcheck", web.getDataString());

        // With the Play Store installed, the store app opens.
        Intent market = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.example.speedcheck"))
                .setPackage("com.android.vending");
        android.content.pm.ResolveInfo store = new android.content.pm.ResolveInfo();
        store.activityInfo = new android.content.pm.ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        screen.findViewById(R.id.haTvAppTitle).performClick();
        assertEquals("market://details?id=com.example.speedcheck", shadowOf(screen).getNextStartedActivity().getDataString());

        screen.findViewById(R.id.haIbClose).performClick();
        assertTrue(screen.isFinishing());
        controller.destroy();
        // Shown under 5 s: the timing starts afresh; the close counts as a full-screen ad.
        assertEquals(-1L, prefs.getLong("ha_start_time_for_package_com.example.speedcheck", 0L));
        assertEquals(1, prefs.getInt("times_interstitial_ad", 0));
        assertEquals(0, prefs.getInt("user_activity_counter", -1));
        assertNull(AdHouse.presentationId);
    }

    // Night style; Back closes the screen and keeps a showing of 5 s or more, moving on to the next ad.
    @Test
    public void houseAdScreenNightStyleAndBack() {
        String list = "[" + ad("com.example.speedcheck", true, "") + "," + ad("com.example.signalmeter", true, "") + "]";
        prefs.edit().putString("ha_json_ads", list).putString("ha_json_ad", ad("com.example.speedcheck", true, ""))
                .putInt("dark_mode_type", 2)
                .putLong("ha_start_time_for_package_com.example.speedcheck", System.currentTimeMillis() - 6_000L).commit();
        ActivityController<AdActivity> controller = showHouseAd(null);
        AdActivity screen = controller.get();
        assertEquals(app.getColor(R.color.ha_black), background(screen));
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
        assertTrue(prefs.getLong("ha_end_time_for_package_com.example.speedcheck", -1L) > 0);
        assertEquals("com.example.signalmeter", CrossPromoHelper.getPrefsCrossPromo(app).appPackage);
    }

    // With a purchase (set by the test; the billing stand-in itself never reports one) the banner
    // goes on return to the main screen and no house ad is shown.
    @Test
    public void purchaseShowsNoAds() {
        prefs.edit().putBoolean("purchase", true).putBoolean("can_request_ads", true).putInt("user_activity_counter", 2)
                .putString("ha_json_ad", ad("com.example.speedcheck", true, "")).commit();
        AdHouse.appContext = app;
        deviceDetails().get().findViewById(R.id.llIcon).performClick();
        assertNull(started(AdActivity.class));

        // The billing stand-in answers "not owned" at start, so the purchase is set again once the banner is there.
        prefs.edit().putInt("app_open_times", 1).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        FrameLayout container = controller.get().findViewById(R.id.adViewContainer);
        assertEquals(1, container.getChildCount());
        prefs.edit().putBoolean("purchase", true).commit();
        controller.pause().resume();
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }
}
