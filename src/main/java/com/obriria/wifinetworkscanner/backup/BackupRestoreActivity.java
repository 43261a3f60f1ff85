/*
 * Builds the backup and restore screen: required children are fetched, packed into an m binding,
 * colored by dark mode and wired to BackupClickListener with indices 0 and 1. A ResultLauncher is
 * created during construction with a RestoreResultCallback bound to this activity. restoreBackup
 * takes a backup file and a name; it hides a visible ProgressBar, then either hands a BackupTask
 * and RestoreTask pair to AdManager.execute or shows the no_backup_data message when the file is
 * null.
 */
package com.obriria.wifinetworkscanner.backup;

import common.ActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.internal.consent_sdk.m;
import com.google.android.material.appbar.MaterialToolbar;
import com.obriria.wifinetworkscanner.R;

import navigation.BackPressCallback;

import theme.ThemeUtils;

import ui.ColorUtils;

import result.ResultLauncher;

import helpers.AdManager;

import contract.ResultContract;

import backuptasks.BackupClickListener;
import backuptasks.BackupTask;
import backuptasks.RestoreResultCallback;
import backuptasks.RestoreTask;

import java.io.File;

import base.ThemedActivity;

public class BackupRestoreActivity extends ThemedActivity {

    //region Fields

    public static final int requestCode = 0;
    public m binding;
    /**
     * Built during construction, before any lifecycle method runs, from a ResultContract with
     * index 0 and a RestoreResultCallback that holds this activity.
     */
    public final ResultLauncher restoreLauncher =
            (ResultLauncher) registerForResult(new ResultContract(0),
            new RestoreResultCallback(BackupRestoreActivity.this));

    //endregion

    //region Override Methods

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(AdManager.wrapContext(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        // Inflated without a parent so the result is the layout's own root; the LinearLayout cast
        // below throws ClassCastException if the layout's root changes type.
        View view = getLayoutInflater().inflate(R.layout.activity_backup_restore, null, false);
        ImageView ivCrateBackup = (ImageView) requireView(view, R.id.ivCrateBackup);
        ImageView ivRestoreBackup = (ImageView) requireView(view, R.id.ivRestoreBackup);
        LinearLayout llCreateBackup = (LinearLayout) requireView(view, R.id.llCreateBackup);
        LinearLayout root = (LinearLayout) view;
        LinearLayout llRestoreBackup = (LinearLayout) requireView(view, R.id.llRestoreBackup);
        MaterialToolbar mtBackup = (MaterialToolbar) requireView(view, R.id.mtBackup);
        ProgressBar pbBackup = (ProgressBar) requireView(view, R.id.pbBackup);
        // root appears twice in the constructor; the argument order decides which field each later
        // cast reads, including the ProgressBar cast in restoreBackup.
        binding = new m(root, ivCrateBackup, ivRestoreBackup, llCreateBackup, root,
                llRestoreBackup, mtBackup, pbBackup);
        setContentView(root);

        // Both branches tint the same two image views, matching the two ImageView arguments given
        // to the binding.
        if (ThemeUtils.isDarkMode(BackupRestoreActivity.this)) {
            ((LinearLayout) binding.p).setBackgroundColor(ColorUtils
                    .getColor(BackupRestoreActivity.this, R.color.black));
            ColorUtils.tintImage(BackupRestoreActivity.this, (ImageView) binding.m, R.color.dark_white);
            ColorUtils.tintImage(BackupRestoreActivity.this, (ImageView) binding.n, R.color.dark_white);
        } else {
            ((LinearLayout) binding.p).setBackgroundColor(ColorUtils
                    .getColor(BackupRestoreActivity.this, R.color.white));
            ColorUtils.tintImage(BackupRestoreActivity.this, (ImageView) binding.m,
                    R.color.black_background);
            ColorUtils.tintImage(BackupRestoreActivity.this, (ImageView) binding.n,
                    R.color.black_background);
        }

        ColorUtils.setupToolbar(BackupRestoreActivity.this, (MaterialToolbar) binding.r, true);

        ((LinearLayout) binding.o).setOnClickListener(new BackupClickListener(BackupRestoreActivity.this,
                0));
        ((LinearLayout) binding.q).setOnClickListener(new BackupClickListener(BackupRestoreActivity.this,
                1));

        // Index 3 is the only argument besides the activity; the other screens pass 2 and 4 to the
        // same class.
        BackPressCallback callback = new BackPressCallback(this, 3);
        getBackDispatcher().addCallback(this, callback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed and returns true; all other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            ActivityUtils.navigateUp(BackupRestoreActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Public Methods

    public final void restoreBackup(File jsonBackup, String backupName){
        // Only a VISIBLE bar is changed, and it becomes INVISIBLE rather than GONE, so it keeps
        // its layout space; a bar already hidden is left as it is.
        if (((ProgressBar) binding.s).getVisibility() == View.VISIBLE) {
            ((ProgressBar) binding.s).setVisibility(View.INVISIBLE);
        }

        // A null file starts no task and only shows the no_backup_data message; a non-null file
        // runs a BackupTask built from index 0 and backupName together with a RestoreTask holding
        // this activity, index 0 and the file.
        if (jsonBackup != null) {
            AdManager.execute(new BackupTask(0, backupName),
                    new RestoreTask(BackupRestoreActivity.this, 0, jsonBackup));
        } else {
            AdManager.showMessage(BackupRestoreActivity.this, R.string.no_backup_data);
        }
    }

    //endregion

    //region Private Methods

    // Looks up a required child view and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        // Fails before setContentView, with the missing id's resource name in the
        // NullPointerException message.
        View child = ActivityUtils.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    //endregion
}
