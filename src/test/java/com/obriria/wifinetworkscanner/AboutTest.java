package com.obriria.wifinetworkscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obriria.wifinetworkscanner.activities.aboutus.AboutUsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;

import unnamed.DeviceRepository;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsVersionAndItsFourActions() {
        LoopbackNetwork.start(); // the app's outside servers, on loopback
        AppState.reset();
        Application app = ApplicationProvider.getApplicationContext();
        DeviceRepository.getPreferences(app).edit().putBoolean("policy_accepted", true).commit();
        AppState.wifiOff(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_about_us);
        Intent open = shadowOf(main).getNextStartedActivity();
        while (open != null && !AboutUsActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(open);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, open).setup().get();

        assertEquals(app.getString(R.string.labeled_value, app.getString(R.string.version), "32.0.1"),
                ((TextView) about.findViewById(R.id.tvAppVersion)).getText().toString());

        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        about.findViewById(R.id.llMoreApps).performClick();
        Intent more = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(store, more.getDataString());

        about.findViewById(R.id.llWeb).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, web.getAction());
        Intent site = web.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(unnamed.AboutUsClickListener.WEBSITE_URL, site.getDataString());

        about.findViewById(R.id.llShareApp).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        about.findViewById(R.id.llOpenLicences).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
