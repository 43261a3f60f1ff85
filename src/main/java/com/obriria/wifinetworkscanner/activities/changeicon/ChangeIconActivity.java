/*
 * Shows a grid of icons for one device. initViews inflates activity_change_icon, checks the
 * toolbar and the recycler view, gets a ChangeIconViewModel and, if the view model has no device
 * yet, seeds it from the launching intent. When a device is present, the recycler gets a
 * three-column grid and a ChangeIconAdapter; when none is present, the activity finishes with
 * RESULT_NONE.
 */
package com.obriria.wifinetworkscanner.activities.changeicon;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.obriria.wifinetworkscanner.R;

import unnamed.ActivityBackCallback;
import unnamed.BaseActivity;
import unnamed.ChangeIconAdapter;
import unnamed.ChangeIconViewModel;
import unnamed.DeviceCreator;
import unnamed.DeviceObj;
import unnamed.ErrorReporter;
import unnamed.IntentUtils;
import unnamed.PlatformUtils;
import unnamed.SharedUtils;
import unnamed.ThemeUtils;
import unnamed.ToolbarUtils;

public class ChangeIconActivity extends BaseActivity {
    public static final int RESULT_NONE;
    public DeviceCreator changeIconBinding;
    public ChangeIconViewModel viewModel;

    static {
        RESULT_NONE = 0;
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(R.layout.activity_change_icon, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // Every child view is required; the first missing one is reported by its resource name
        int missingId = R.id.mtChangeIcon;
        MaterialToolbar mtChangeIcon = (MaterialToolbar) SharedUtils.findChildViewById(view, R.id.mtChangeIcon);
        if (mtChangeIcon != null) {
            missingId = R.id.rvIcons;
            RecyclerView rvIcons = (RecyclerView) SharedUtils.findChildViewById(view, R.id.rvIcons);
            if (rvIcons != null) {
                // The root is passed twice, as the binding's root and as its rootLayout field.
                changeIconBinding = new DeviceCreator(rootLayout, rootLayout, mtChangeIcon, rvIcons, (byte) 3);
                setContentView(rootLayout);

                // The provider is built on this activity's ViewModelStore, so the view model
                // outlives configuration changes and is shared with any other lookup of the same
                // key in this store.
                ViewModelStore store = getViewModelStore();
                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                CreationExtras extras = getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass classRef = Reflection.getOrCreateKotlinClass(ChangeIconViewModel.class);
                String qualifiedName = classRef.getQualifiedName();
                // Kotlin reflection returns a null qualified name for local and anonymous classes;
                // only that case falls through to the error below.
                if (qualifiedName != null) {
                    // The view model is stored under a key built from its class name
                    viewModel = provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), ChangeIconViewModel.class);

                    // The intent is read only when the view model holds no device. After a
                    // rotation, for example, the stored device is kept and the intent is not read
                    // again.
                    if (viewModel.device.getValue() == null) {
                        final DeviceObj deviceObj = (DeviceObj) IntentUtils.getDeviceFromIntent(getIntent());

                        viewModel.device.setValue(deviceObj);
                    }

                    if (PlatformUtils.isDarkModeEnabled(this)) {
                        ((LinearLayout) changeIconBinding.rootLayout).setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.black));
                    } else {
                        ((LinearLayout) changeIconBinding.rootLayout).setBackgroundColor(ThemeUtils.getThemeColor(this, R.color.white));
                    }

                    ToolbarUtils.setupToolbar(this, (MaterialToolbar) changeIconBinding.mtChangeIcon, true);

                    // Checked after seeding: if the intent carried no device either, the result is
                    // set to RESULT_NONE (0) and the activity finishes without attaching an
                    // adapter.
                    if (viewModel.device.getValue() == null) {
                        setResult(RESULT_NONE);
                        finish();
                    } else {
                        // The adapter is bound to this activity and laid out three icons per row.
                        final ChangeIconAdapter adapter = new ChangeIconAdapter(this);
                        ((RecyclerView) changeIconBinding.rvIcons).setLayoutManager(new GridLayoutManager(this, 3));
                        ((RecyclerView) changeIconBinding.rvIcons).setAdapter(adapter);
                    }

                    // Registered on both paths, including the one that has just called finish,
                    // with selector 2.
                    final ActivityBackCallback activityBackCallback = new ActivityBackCallback(this, (byte) 2);
                    getOnBackPressedDispatcher().addCallback(this, activityBackCallback);
                    return;
                }
                // Reached only when the view model class has no qualified name.
                ErrorReporter.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return;
            }
        }
        // Reached only after a failed lookup, with missingId naming the first view that was not
        // found.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The home item finishes the activity through SharedUtils.finishIfAlive; any other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            SharedUtils.finishIfAlive(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
