/*
 * Builds the backup-and-restore screen. initViews inflates activity_backup_restore, checks each
 * required child view in turn and fills a BackupBinding field by field. It then styles the screen,
 * wires the create and restore rows, and registers listeners for two dialog results plus a
 * back-press callback. restoreBackup runs a restore on a given file, and the home item finishes
 * the activity.
 */
package com.obriria.wifinetworkscanner.activities.backup;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obriria.wifinetworkscanner.R;

import java.io.File;

import unnamed.ActivityBackCallback;
import unnamed.ApkSigningUtils;
import unnamed.AnimationRunner;
import unnamed.BackupBinding;
import unnamed.BackupClickListener;
import unnamed.BackupContract;
import unnamed.BackupDialogListener;
import unnamed.BaseActivity;
import unnamed.ErrorReporter;
import unnamed.MultiTaskHandler;
import unnamed.PlatformUtils;
import unnamed.RestoreTask;
import unnamed.SharedUtils;
import unnamed.ThemeUtils;
import unnamed.ToolbarUtils;
import unnamed.WidgetRefreshTask;

public class BackupRestoreActivity extends BaseActivity {
    public static final int RESULT_NONE;
    public BackupBinding backupBinding;
    /**
     * Created as a field initializer, so the launcher exists from construction, before initViews
     * runs; it pairs a MultiTaskHandler result callback with a BackupContract, both built with
     * selector 0.
     */
    public final ActivityResultLauncher backupLauncher = registerForResult(
            new MultiTaskHandler(this, (byte) 0),
            new BackupContract((byte) 0)
    );

    static {
        RESULT_NONE = 0;
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(R.layout.activity_backup_restore, null, false);
        // Every child view is required; the first missing one is reported by its resource name
        int missingId = R.id.ivCrateBackup;
        ImageView ivCreateBackup = (ImageView) SharedUtils.findChildViewById(view, R.id.ivCrateBackup);
        if (ivCreateBackup != null) {
            missingId = R.id.ivRestoreBackup;
            ImageView ivRestoreBackup = (ImageView) SharedUtils.findChildViewById(view, R.id.ivRestoreBackup);
            if (ivRestoreBackup != null) {
                missingId = R.id.llCreateBackup;
                LinearLayout llCreateBackup = (LinearLayout) SharedUtils.findChildViewById(view, R.id.llCreateBackup);
                if (llCreateBackup != null) {
                    // The inflated root is cast to LinearLayout here, so the layout's top element
                    // must be a LinearLayout.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.llRestoreBackup;
                    LinearLayout llRestoreBackup = (LinearLayout) SharedUtils.findChildViewById(view, R.id.llRestoreBackup);
                    if (llRestoreBackup != null) {
                        missingId = R.id.mtBackup;
                        MaterialToolbar mtBackup = (MaterialToolbar) SharedUtils.findChildViewById(view, R.id.mtBackup);
                        if (mtBackup != null) {
                            missingId = R.id.pbBackup;
                            LinearProgressIndicator pbBackup = (LinearProgressIndicator) SharedUtils.findChildViewById(view, R.id.pbBackup);
                            if (pbBackup != null) {
                                // The binding is filled by field assignment rather than a
                                // constructor, so any field added to BackupBinding must also be
                                // assigned here or it keeps its default value.
                                BackupBinding binding = new BackupBinding();
                                binding.ivCreateBackup = ivCreateBackup;
                                binding.ivRestoreBackup = ivRestoreBackup;
                                binding.llCreateBackup = llCreateBackup;
                                binding.rootLayout = rootLayout;
                                binding.llRestoreBackup = llRestoreBackup;
                                binding.mtBackup = mtBackup;
                                binding.pbBackup = pbBackup;
                                backupBinding = binding;
                                setContentView(rootLayout);

                                // Dark mode gives a black background with dark_white tints on the
                                // two row icons; otherwise the background is white and the tints
                                // are black_background.
                                if (PlatformUtils.isDarkModeEnabled(this)) {
                                    ((LinearLayout) backupBinding.rootLayout).setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.black));
                                    ThemeUtils.tintWithColor(this, (ImageView) backupBinding.ivCreateBackup, R.color.dark_white);
                                    ThemeUtils.tintWithColor(this, (ImageView) backupBinding.ivRestoreBackup, R.color.dark_white);
                                } else {
                                    ((LinearLayout) backupBinding.rootLayout).setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.white));
                                    ThemeUtils.tintWithColor(this, (ImageView) backupBinding.ivCreateBackup, R.color.black_background);
                                    ThemeUtils.tintWithColor(this, (ImageView) backupBinding.ivRestoreBackup, R.color.black_background);
                                }

                                ToolbarUtils.setupToolbar(this, (MaterialToolbar) backupBinding.mtBackup, true);

                                ((LinearLayout) backupBinding.llCreateBackup).setOnClickListener(new BackupClickListener(this, (byte) 0));
                                ((LinearLayout) backupBinding.llRestoreBackup).setOnClickListener(new BackupClickListener(this, (byte) 1));

                                // Both dialog listeners are registered on the support fragment
                                // manager with this activity as lifecycle owner. A result set
                                // under "dialog_load_backup" reaches the selector-1 listener, and
                                // one under "dialog_create_backup" reaches the selector-2
                                // listener, so these strings must match the keys the dialogs use.
                                final BackupDialogListener backupListener = new BackupDialogListener(this, (byte) 1);
                                AnimationRunner.registerResultListener(getSupportFragmentManager(), this, "dialog_load_backup", backupListener);

                                final BackupDialogListener createListener = new BackupDialogListener(this, (byte) 2);
                                AnimationRunner.registerResultListener(getSupportFragmentManager(), this, "dialog_create_backup", createListener);

                                // Selector 1 is this screen's value; the about screen passes 0 and
                                // the change-icon screen 2.
                                final ActivityBackCallback activityBackCallback = new ActivityBackCallback(this, (byte) 1);
                                getOnBackPressedDispatcher().addCallback(this, activityBackCallback);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, with missingId naming the first view that was not
        // found.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Hides the progress indicator if shown, then runs RestoreTask on backupFile and hands off
     * to WidgetRefreshTask with this activity and backupFile, posted to the main thread as
     * callThenPostToMain orders it.
     */
    public final void restoreBackup(final File backupFile, final String restoreType) {
        // Hidden with INVISIBLE rather than GONE, so the indicator keeps its layout space and the
        // views around it do not shift.
        if (((LinearProgressIndicator) backupBinding.pbBackup).getVisibility() == View.VISIBLE) {
            ((LinearProgressIndicator) backupBinding.pbBackup).setVisibility(View.INVISIBLE);
        }

        // Both tasks receive this activity and the same backupFile, so the follow-up step works on
        // the file the restore was given.
        ApkSigningUtils.callThenPostToMain(
                new RestoreTask(this, backupFile, (byte) 0),
                new WidgetRefreshTask(this, backupFile, (byte) 0)
        );
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The home item finishes the activity; any other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            SharedUtils.finishIfAlive(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
