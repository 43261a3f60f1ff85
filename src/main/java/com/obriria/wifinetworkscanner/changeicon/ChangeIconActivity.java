/*
 * Builds the icon chooser: the layout's toolbar and RecyclerView go into a ChangeIconBinding, and
 * a ChangeIconViewModel from ViewModelProvider keeps the device and a show-on-start flag. The
 * device is read from the intent extra "device_object" only when the view model has none. The
 * start dialog appears only for non-premium users while showOnStart is true, and the flag is
 * cleared first. The three-column icon grid is built only when a device is present.
 */
package com.obriria.wifinetworkscanner.changeicon;

import common.ActivityUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import navigation.BackPressCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.obriria.wifinetworkscanner.R;

import theme.ThemeUtils;

import ui.ColorUtils;

import model.DeviceInfo;

import helpers.AdManager;

import preferences.AppPreferences;

import base.ThemedActivity;

import bindings.ChangeIconBinding;

import icons.ChangeIconViewModel;
import icons.IconAdapter;

public class ChangeIconActivity extends ThemedActivity {

    //region Fields

    public static final int requestCode = 0;
    public ChangeIconBinding binding;
    public AppPreferences iconHelper;
    public ChangeIconViewModel viewModel;

    //endregion

    //region Override Methods

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(AdManager.wrapContext(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        View view = getLayoutInflater().inflate(R.layout.activity_change_icon, null, false);
        LinearLayout root = (LinearLayout) view;
        MaterialToolbar mtChangeIcon = (MaterialToolbar) requireView(view, R.id.mtChangeIcon);
        RecyclerView rvIcons = (RecyclerView) requireView(view, R.id.rvIcons);
        // root is passed twice; container, toolbarView and listView, read below, come from this
        // binding.
        binding = new ChangeIconBinding(root, root, mtChangeIcon, rvIcons, 14);
        setContentView(root);

        // Built on every onCreate; its isPremium answer gates the start dialog below.
        iconHelper = new AppPreferences(ChangeIconActivity.this);

        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change, which is why its state is checked before the intent is read.
        viewModel = new ViewModelProvider(ChangeIconActivity.this)
                .get(ChangeIconViewModel.class);
        // getParcelableExtra returns null when "device_object" is absent, and that null is what
        // reaches device.i in that case.
        if (viewModel.device.j() == null) {
            DeviceInfo deviceData = getIntent()
                    .getParcelableExtra("device_object");
            viewModel.device.i(deviceData);
        }
        // isPremium is checked first, so for premium users showOnStart is never read or cleared;
        // clearing it before showing the dialog keeps a recreated activity sharing this view model
        // from showing the dialog again.
        if (!iconHelper.isPremium() && (Boolean) viewModel.showOnStart.j()) {
            viewModel.showOnStart.i(false);
            ThemeUtils.showStartDialog(ChangeIconActivity.this);
        }

        if (ThemeUtils.isDarkMode(ChangeIconActivity.this)) {
            ((LinearLayout)binding.container).setBackgroundColor(ColorUtils
                    .getColor(ChangeIconActivity.this, R.color.black));
        } else {
            ((LinearLayout)binding.container).setBackgroundColor(ColorUtils
                    .getColor(ChangeIconActivity.this, R.color.white));
        }

        ColorUtils.setupToolbar(ChangeIconActivity.this, (MaterialToolbar) binding.toolbarView, true);

        // Checked again after the possible read from the intent, so a null device leaves the
        // RecyclerView with no layout manager and no adapter.
        if (viewModel.device.j() != null) {
            final IconAdapter iconAdapter = new IconAdapter(ChangeIconActivity.this);
            ((RecyclerView) binding.listView).setLayoutManager(new GridLayoutManager(ChangeIconActivity.this, 3));
            ((RecyclerView) binding.listView).setAdapter(iconAdapter);
        }

        // Index 4 is the only argument besides the activity; the other screens pass 2 and 3.
        BackPressCallback callback = new BackPressCallback(this, 4);
        getBackDispatcher().addCallback(this, callback);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item is consumed with true; anything else goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            ActivityUtils.navigateUp(ChangeIconActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region Private Methods

    // Looks up a required child view and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        // A lookup that returns null ends onCreate here, with the id's resource name in the
        // message.
        View child = ActivityUtils.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    //endregion
}
