package com.obriria.wifinetworkscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activities.AdActivity;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.evrarel.ads.AdsManager;
import com.evrarel.ads.EvraRel;
import com.evrarel.ads.SplashActivity;
import com.obriria.housead.AdHouse;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DeviceRepository;
import unnamed.RateDialogFragment;

/** The legacy start screen and the evrarel ad library's screens. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Preferences and ad state live in static fields: one app a test.
        AppState.reset();
        AdHouse.presentationId = null;
        AdHouse.appContext = null;
        AdHouse.adListener = null;
        AdsManager.onDestroy();
        prefs = DeviceRepository.getPreferences(app);
        // EvraRel's init downloads the house ads: from the loopback server.
        LoopbackNetwork.start();
        AppState.wifiOff(app);
    }

    // EvraRel's init downloads the house ads off the main thread: up to 10 s.
    private static void waitForHouseAds() throws InterruptedException {
        for (int i = 0; i < 100 && AdHouse.appContext == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(AdHouse.appContext);
    }

    // The house ad that AdHouse started, on screen with its presentation id.
    private static ActivityController<AdActivity> houseAd(Intent shown) {
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class, shown).setup();
        assertFalse(ad.get().isFinishing());
        assertEquals("Signal Meter", ((TextView) ad.get().findViewById(R.id.haTvAppTitle)).getText().toString());
        return ad;
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // No purchase: ads start, the vote dialog shows and the main screen opens; the buttons
    // open it again and the banner row asks for an ad, whose fallback is EvraRel's house ad.
    @Test
    public void startScreenWithoutPurchase() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next(start));
        assertTrue(start.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateDialogFragment));
        assertFalse(start.isFinishing());

        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        start.findViewById(R.id.ivStart).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        waitForHouseAds();
        start.findViewById(R.id.llBannerAd).performClick();
        houseAd(shadowOf(start).getNextStartedActivity());
    }

    // With a purchase (set by the test) the main screen opens and the start screen closes, with no vote dialog.
    @Test
    public void startScreenWithPurchase() {
        prefs.edit().putBoolean("purchase", true).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next(start));
        assertTrue(start.isFinishing());
        assertTrue(start.getSupportFragmentManager().getFragments().isEmpty());
    }

    // EvraRel shows the house ad that it loaded and tells the callback when it closes; a
    // null callback reports the last result at once.
    @Test
    public void evraRelShowsItsHouseAdAndReportsItsClose() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EvraRel.init(host, "YOUR_APP_KEY");
        waitForHouseAds();
        java.util.List<Boolean> closed = new java.util.ArrayList<>();
        EvraRel.showInterstitial(closed::add);
        ActivityController<AdActivity> ad = houseAd(shadowOf(host).getNextStartedActivity());
        assertTrue(closed.isEmpty());
        ad.get().findViewById(R.id.haIbClose).performClick();
        ad.destroy();
        assertEquals(java.util.List.of(false), closed);
        EvraRel.showInterstitial(null);
        assertEquals(2, closed.size());
    }

    // With no interstitial loaded, AdsManager falls back to EvraRel's house ad; nothing throws to the caller.
    @Test
    public void adsManagerFallsBackToEvraRelAndNeverThrows() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.showAd(null);
        AdsManager.init(null, "YOUR_APP_ID", "0", "YOUR_APP_KEY");
        AdsManager.init(host, "YOUR_APP_ID", "0", "YOUR_APP_KEY");
        waitForHouseAds();
        AdsManager.showAd(host);
        houseAd(shadowOf(host).getNextStartedActivity());
    }

    // The splash shows the app icon and the progress circle; on an unmetered network it shows
    // the launch ad (EvraRel's house ad) after 3 s and closes.
    @Test
    public void splashShowsIconThenLaunchAd() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.init(host, "YOUR_APP_ID", "0", "YOUR_APP_KEY");
        waitForHouseAds();
        // Robolectric's package manager answers the app icon only once told it, as Android knows it from the manifest.
        android.graphics.drawable.Drawable icon = app.getDrawable(R.drawable.ic_launcher);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), icon);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities unmetered = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(unmetered).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), unmetered);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(icon, ((ImageView) splash.findViewById(com.evrarel.ads.R.id.splashIcon)).getDrawable());
        assertEquals(View.VISIBLE, splash.findViewById(com.evrarel.ads.R.id.pbCircle).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        houseAd(shadowOf(host).getNextStartedActivity());
    }
}
