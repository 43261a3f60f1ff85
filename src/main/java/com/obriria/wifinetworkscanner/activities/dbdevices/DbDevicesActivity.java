/*
 * Builds the saved-devices screen: it binds the toolbar, progress indicator and list, gets a
 * DbDevicesViewModel that survives recreation, and seeds it with the network name from the
 * launching intent. A one-time task is started through AdManager unless guard reports a purchase,
 * and the toolbar title turns green when the stored network matches the one currently connected. A
 * DeviceAdapter receives the binding, view model, a main-thread handler and a result launcher, and
 * two dialog result listeners plus a back callback are registered. onStop drops everything still
 * queued on the shared handler.
 */
package com.obriria.wifinetworkscanner.activities.dbdevices;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obriria.wifinetworkscanner.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActivityBackCallback;
import unnamed.ActivityTask;
import unnamed.AnimationRunner;
import unnamed.BaseActivity;
import unnamed.DbDevicesBinding;
import unnamed.DbDevicesViewModel;
import unnamed.DeviceAdapter;
import unnamed.DeviceRepository;
import unnamed.DialogResultListener;
import unnamed.ErrorReporter;
import unnamed.MultiTaskHandler;
import unnamed.PlatformUtils;
import unnamed.ResultContract;
import unnamed.SharedUtils;
import unnamed.SsidProvider;
import unnamed.AdManager;
import unnamed.ThemeUtils;

public class DbDevicesActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;

    public DbDevicesBinding binding;
    public DbDevicesViewModel viewModel;
    public DeviceRepository guard;
    /**
     * Bound to the main looper so work posted here runs on the UI thread; it is shared with the
     * adapter and cleared in onStop.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DeviceAdapter adapter;
    public final ActivityResultLauncher resultLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public DbDevicesActivity() {
        ResultContract contract = new ResultContract((byte) 2);
        // The launcher is created in the constructor, so it already exists when setupContent
        // passes it to the adapter.
        resultLauncher = registerForResult(new MultiTaskHandler(this, (byte) 4), contract);
    }

    @Override
    public final void setupContent() {
        View view = getLayoutInflater().inflate(R.layout.activity_db_devices, null, false);
        LinearLayout layout = (LinearLayout) view;
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.mtDbDevices;
        MaterialToolbar toolbar = (MaterialToolbar) SharedUtils.findChildViewById(view, R.id.mtDbDevices);
        if (toolbar != null) {
            missingId = R.id.pbCircle;
            CircularProgressIndicator indicator = (CircularProgressIndicator) SharedUtils.findChildViewById(view, R.id.pbCircle);
            if (indicator != null) {
                missingId = R.id.rvDbDevices;
                RecyclerView recyclerView = (RecyclerView) SharedUtils.findChildViewById(view, R.id.rvDbDevices);
                if (recyclerView != null) {
                    // The linear layout fills both the root slot and rootLayout; the progress
                    // indicator is stored but only reaches other code through the binding given to
                    // the adapter.
                    binding = new DbDevicesBinding(layout, layout, toolbar, indicator, recyclerView, (byte) 2);
                    setContentView(layout);
                    PlatformUtils.applyViewInsets((RecyclerView) binding.recyclerView);
                    guard = new DeviceRepository(this, (byte) 14);

                    ViewModelStore store = getViewModelStore();
                    ViewModelProvider.Factory modelFactory = getDefaultViewModelProviderFactory();
                    CreationExtras extras = getDefaultViewModelCreationExtras();
                    ViewModelProvider provider = new ViewModelProvider(store, modelFactory, extras);
                    // The key is built the same way as ViewModelProvider's default key, so this
                    // lookup returns the instance kept for this activity across configuration
                    // changes.
                    KClass modelClass = Reflection.getOrCreateKotlinClass(DbDevicesViewModel.class);
                    String key = modelClass.getQualifiedName();
                    // A Kotlin class reference has no qualified name for local or anonymous
                    // classes; in that case the branch below reports the failure instead of
                    // creating the model.
                    if (key != null) {
                        viewModel = provider.get(
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key), DbDevicesViewModel.class);

                        // The intent extra is read only while the view model holds no network
                        // name, so a recreated activity keeps the stored one; if the extra is
                        // absent the value stays null and is read again next time.
                        if ((String) viewModel.ssidData.getValue() == null) {
                            String ssidName = getIntent().getStringExtra("wifi_ssid_name");
                            viewModel.ssidData.setValue(ssidName);
                        }

                        if (!guard.isPurchased() && (Boolean) viewModel.startupFlag.getValue()) {
                            // The flag is cleared before the task is posted, so a recreated
                            // activity does not start it again for the same view model.
                            viewModel.startupFlag.setValue(Boolean.FALSE);
                            AdManager.runOnMain(new ActivityTask(this, (byte) 2));
                        }

                        SsidProvider ssidProvider = new SsidProvider(this);
                        // Objects.equals also returns true when both names are null, so a missing
                        // extra with no current network still counts as a match.
                        boolean isCurrentSsid = Objects.equals((String) viewModel.ssidData.getValue(), ssidProvider.getCurrentSsid());

                        boolean isDarkMode = PlatformUtils.isDarkModeEnabled(this);

                        if (isDarkMode) {
                            // Only a matching network recolours the title, and dark mode uses a
                            // different green from light mode; otherwise the toolbar keeps its
                            // layout colour.
                            if (isCurrentSsid) {
                                ((MaterialToolbar) binding.toolbar).setTitleTextColor(
                                        ThemeUtils.resolveColor(this, R.color.green_text_tab));
                            }
                            ((LinearLayout) binding.rootLayout).setBackgroundColor(ThemeUtils.resolveColor(this, R.color.black));
                        } else {
                            if (isCurrentSsid) {
                                ((MaterialToolbar) binding.toolbar).setTitleTextColor(
                                        ThemeUtils.resolveColor(this, R.color.green_status_bar));
                            }
                            ((LinearLayout) binding.rootLayout).setBackgroundColor(ThemeUtils.resolveColor(this, R.color.white));
                        }

                        // The adapter starts with an empty list and gets the same handler, binding
                        // and view model this activity holds, so the two sides share that state.
                        adapter = new DeviceAdapter(
                                this,
                                binding,
                                viewModel,
                                handler,
                                new ArrayList<>(),
                                resultLauncher);

                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                        adapter.setupDefaultToolbar();

                        // The request keys must match the keys the delete and sort dialogs return
                        // their results under, or these listeners are never called.
                        AnimationRunner.registerResultListener(
                                getSupportFragmentManager(),
                                this,
                                "dialog_delete_device",
                                new DialogResultListener(this, (byte) 0));

                        AnimationRunner.registerResultListener(
                                getSupportFragmentManager(),
                                this,
                                "dialog_sort_by_device",
                                new DialogResultListener(this, (byte) 1));

                        ActivityBackCallback backCallback = new ActivityBackCallback(this, (byte) 4);
                        getOnBackPressedDispatcher().addCallback(this, backCallback);
                        return;
                    }
                    ErrorReporter.failInvalidArgument("Local and anonymous classes can not be ViewModels");
                    return;
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted by this
            // activity or its adapter runs after the screen stops.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
