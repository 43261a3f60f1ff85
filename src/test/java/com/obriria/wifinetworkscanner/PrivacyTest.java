package com.obriria.wifinetworkscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.consent.ConsentActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.privacypolicy.PrivacyPolicyActivity;
import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.obriria.wifinetworkscanner.testing.AppState;
import com.obriria.wifinetworkscanner.testing.LoopbackNetwork;

import unnamed.DeviceRepository;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    private static final long ACCEPTED = 1700000000000L;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        LoopbackNetwork.start(); // the app's outside servers, on loopback
        AppState.reset();
        app = ApplicationProvider.getApplicationContext();
        prefs = DeviceRepository.getPreferences(app);
        prefs.edit().putBoolean("policy_accepted", true).putLong("policy_accepted_date", ACCEPTED).commit();
        AppState.wifiOff(app);
    }

    private PrivacySettingsActivity open() {
        return Robolectric.buildActivity(PrivacySettingsActivity.class,
                new Intent(app, PrivacySettingsActivity.class)).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsPolicyDateAndRows() {
        PrivacySettingsActivity screen = open();
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(ACCEPTED)),
                ((TextView) screen.findViewById(R.id.mtvPolicyDate)).getText().toString());

        screen.findViewById(R.id.llPolicy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(screen));
        screen.findViewById(R.id.llBackup).performClick();
        assertEquals(BackupRestoreActivity.class.getName(), next(screen));
    }

    @Test
    public void adConsentRowShownOnlyWithAdsAndOpensConsentForm() {
        PrivacySettingsActivity screen = open();
        View row = screen.findViewById(R.id.llUmpSettings);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        idle();
        assertEquals(app.getString(R.string.form_not_available), ShadowToast.getTextOfLatestToast());

        // Ads removed (set here by the test alone): the row is gone.
        prefs.edit().putBoolean("purchase", true).commit();
        assertEquals(View.GONE, open().findViewById(R.id.llUmpSettings).getVisibility());
    }

    @Test
    public void deleteAppDataDeletesChosenAndRestartsAtConsent() throws IOException {
        File cached = new File(app.getCacheDir(), "c.tmp");
        File kept = new File(app.getFilesDir(), "f.txt");
        new FileOutputStream(cached).close();
        new FileOutputStream(kept).close();
        PrivacySettingsActivity screen = open();

        screen.findViewById(R.id.llDelete).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("dialog_delete_app_data")).getDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2); // keep the files
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(prefs.contains("policy_accepted"));
        assertFalse(cached.exists());
        assertTrue(kept.exists());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newTask, restart.getFlags() & newTask);
        assertTrue(screen.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertEquals(ConsentActivity.class.getName(), next(main));
    }

    @Test
    public void policyScreenShowsAppAndOpensLinks() {
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        PrivacySettingsActivity privacy = open();
        privacy.findViewById(R.id.llPolicy).performClick();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(privacy).getNextStartedActivity()).setup().get();

        assertEquals(app.getString(R.string.app_name), ((TextView) policy.findViewById(R.id.tvAppTitle)).getText().toString());
        assertEquals(app.getPackageName(), ((TextView) policy.findViewById(R.id.tvAppPackage)).getText().toString());
        policy.findViewById(R.id.tvGooglePrivacyPolicy).performClick();
        Intent first = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://policies.google.com/privacy", first.getDataString());
        policy.findViewById(R.id.tvPaymentsPrivacyPolicy).performClick();
        Intent second = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, second.getAction());
        assertTrue(second.getDataString().startsWith("https://payments.google.com/"));
    }
}
