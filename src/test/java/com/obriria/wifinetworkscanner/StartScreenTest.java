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
import org.robolectric.shadows.ShadowLooper;
import unnamed.DeviceRepository;
import unnamed.RateDialogFragment;

/** The legacy start screen and the evrarel ad library's screens (J63, J64, J65, J68). */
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
        AdsManager.onDestroy();
        prefs = DeviceRepository.getPreferences(app);
        // EvraRel's init downloads the house ads: from the loopback server.
        LoopbackNetwork.start();
        AppState.wifiOff(app);
    }

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // J68: no purchase: ads start, the vote dialog shows and the main screen opens; the buttons
    // open it again and the banner row asks for an ad, whose fallback is EvraRel's interstitial.
    @Test
    public void startScreenWithoutPurchase() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next(start));
        assertTrue(start.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateDialogFragment));
        assertFalse(start.isFinishing());

        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        start.findViewById(R.id.ivStart).performClick();
        assertEquals(MainActivity.class.getName(), next(start));
        start.findViewById(R.id.llBannerAd).performClick();
        assertEquals(AdActivity.class.getName(), next(start));
    }

    // J68: with a purchase (set by the test) the main screen opens and the start screen closes, with no vote dialog.
    @Test
    public void startScreenWithPurchase() {
        prefs.edit().putBoolean("purchase", true).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), next(start));
        assertTrue(start.isFinishing());
        assertTrue(start.getSupportFragmentManager().getFragments().isEmpty());
    }

    // J64/J63: with no interstitial loaded, AdsManager falls back to EvraRel's interstitial, which
    // has no ad to show and closes; nothing throws to the caller.
    @Test
    public void adsManagerFallsBackToEvraRelAndNeverThrows() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.showAd(null);
        AdsManager.init(null, "YOUR_APP_ID", "0", "YOUR_APP_KEY");
        EvraRel.showInterstitial(null);
        AdsManager.init(host, "YOUR_APP_ID", "0", "YOUR_APP_KEY");
        AdsManager.showAd(host);
        Intent interstitial = shadowOf(host).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), interstitial.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(AdActivity.class, interstitial).setup().get().isFinishing());
        AdsManager.showAd(host);
        assertNotNull(shadowOf(host).getNextStartedActivity());
    }

    // J65: the splash shows the app icon and the progress circle, then asks for the launch ad and closes.
    @Test
    public void splashShowsIconThenLaunchAd() {
        // Robolectric's package manager answers the app icon only once told it, as Android knows it from the manifest.
        android.graphics.drawable.Drawable icon = app.getDrawable(R.drawable.ic_launcher);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), icon);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(icon, ((ImageView) splash.findViewById(com.evrarel.ads.R.id.splashIcon)).getDrawable());
        assertEquals(View.VISIBLE, splash.findViewById(com.evrarel.ads.R.id.pbCircle).getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
    }
}
