package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obriria.wifinetworkscanner.R;

import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.privacypolicy.PrivacyPolicyActivity;
import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;

import java.io.File;
import java.util.function.Consumer;

/**
 * Rows of the privacy settings screen (0 policy, 1 backup, 2 ad privacy choices, 3 delete app
 * data) and, as kind 4, the answer of the delete-app-data dialog.
 */
public final class PrivacyClickListener implements View.OnClickListener, Consumer {
    public final PrivacySettingsActivity activity;
    public final int kind;

    public PrivacyClickListener(PrivacySettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PrivacySettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, BackupRestoreActivity.class));
                return;
            case 2:
                // Ad privacy choices (UMP privacy options form, TaskDispatcher.showConsentForm in the
                // release build): the form once consent was obtained (consent_status 3), else none.
                if (ConsentStatusStore.get(activity).source.preferences.getInt("consent_status", 0) == 3) {
                    ConsentForms.showPrivacyOptionsForm(activity);
                    return;
                }
                ToastUtils.showMessage(activity, R.string.form_not_available);
                return;
            default:
                new DeleteAppDataDialog().show(activity.getSupportFragmentManager(), "dialog_delete_app_data");
        }
    }

    /** Deletes what the dialog asked for, then restarts the app at the main screen. */
    @Override
    public final void accept(Object o) {
        Bundle result = (Bundle) o;
        if (!result.getBoolean("confirmed")) {
            return;
        }
        if (result.getBoolean("delete_preferences")) {
            DeviceRepository.getPreferences(activity.getApplicationContext()).edit().clear().commit();
        }
        if (result.getBoolean("delete_cache")) {
            deleteContents(activity.getCacheDir());
        }
        if (result.getBoolean("delete_files")) {
            deleteContents(activity.getFilesDir());
        }
        new ActionRunnable2(activity, (byte) 29).run();
    }

    public static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
