package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;

import java.io.File;
import java.util.function.Consumer;

/**
 * Main-thread results for the backup screen: kind 3 gets the checked backup file, which it asks
 * to restore, or null.
 */
public final class UiTask implements Consumer {
    public final BackupRestoreActivity activity;
    public final byte kind;

    public UiTask(BackupRestoreActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        BackupRestoreActivity activity = this.activity;
        if (!ActivityChecks.isAlive(activity)) {
            return;
        }
        File file = (File) result;
        if (((LinearProgressIndicator) activity.backupBinding.pbBackup).getVisibility() == View.VISIBLE) {
            ((LinearProgressIndicator) activity.backupBinding.pbBackup).setVisibility(View.INVISIBLE);
        }
        if (file != null) {
            // A checked backup is restored only once the user confirms it (dialog_load_backup).
            Bundle args = new Bundle();
            args.putString("backup_file", file.getPath());
            LoadBackupDialog dialog = new LoadBackupDialog();
            dialog.setArguments(args);
            dialog.show(activity.getSupportFragmentManager(), "dialog_load_backup");
            return;
        }
        // An unreadable or empty file: the user is told.
        ToastUtils.show(activity, R.string.no_backup_data);
    }
}
