/*
 * Routes back navigation for many screens through one OnBackPressedCallback class, choosing the
 * behaviour by the type byte. Instances built around an activity are enabled at construction and,
 * on a back press, close that activity, sometimes after setting a result. Type 6 wraps a
 * BackStackManager and is the only type that reacts to gesture start, progress and cancel: start
 * prepares the manager and queues a BackStartAction, progress forwards the event to the effects of
 * pending operations, and the final press either commits the pending root record or falls back to
 * popping or dispatching.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import activities.AdActivity;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.tabs.TabLayout;

import com.obriria.wifinetworkscanner.activities.aboutus.AboutUsActivity;
import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.changeicon.ChangeIconActivity;
import com.obriria.wifinetworkscanner.activities.consent.ConsentActivity;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.ports.PortScannerActivity;
import com.obriria.wifinetworkscanner.activities.privacypolicy.PrivacyPolicyActivity;
import com.obriria.wifinetworkscanner.activities.privacysettings.PrivacySettingsActivity;
import com.obriria.wifinetworkscanner.activities.removeads.RemoveAdsActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** @noinspection unchecked*/
public final class ActivityBackCallback extends OnBackPressedCallback {

    /**
     * Picks the branch in every handler: 0 to 5 and 7 to 12 select the activity classes cast in
     * handleOnBackPressed, 6 selects a BackStackManager, and any other value an AdActivity.
     */
    public final byte type;
    /**
     * Cast to the class that type selects, so a type that does not match the object passed in
     * fails with ClassCastException when back is handled.
     */
    public final Object target;

    /**
     * Passes true to the superclass, so the callback intercepts back as soon as it is added to a
     * dispatcher.
     */
    public ActivityBackCallback(AppCompatActivity ctx, byte type) {
        super(true);
        this.target = ctx;
        this.type = type;
    }

    /**
     * Passes false, so back is not intercepted until setEnabled(true) is called; type is fixed at
     * 6, so only the manager branches run.
     */
    public ActivityBackCallback(BackStackManager manager) {
        super(false);
        this.target = manager;
        this.type = 6;
    }

    @Override
    public void handleOnBackCancelled() {
        // Only type 6 acts on a cancelled gesture, handing it to the manager's cancelBack; every
        // other type ignores it.
        switch (type) {
            case 6:
                BackStackManager manager = (BackStackManager) target;
                if (BackStackManager.isLoggable(3)) {
                    Objects.toString(manager);
                }
                manager.cancelBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat backEvent) {
        switch (type) {
            case 6:
                BackStackManager manager = (BackStackManager) target;
                if (BackStackManager.isLoggable(2)) {
                    Objects.toString(manager);
                }
                // Progress is forwarded only while a root record is pending; with none, the event
                // is dropped.
                if (manager.rootRecord != null) {
                    final ArrayList arrayList = new ArrayList<>(Collections.singletonList(manager.rootRecord));
                    // collectItems gets a one-element list holding the root record, and its result
                    // is iterated as a set of EffectsController, so each controller is visited
                    // once.
                    for (final EffectsController controller : (HashSet<EffectsController>) manager.collectItems(arrayList, 0, 1)) {
                        BackStackManager.isLoggable(2);
                        final ArrayList pendingOps = controller.pendingOps;
                        int n = 0;
                        final ArrayList list = new ArrayList<>();
                        // The effects of all pending ops of one controller are gathered into a
                        // single list before any of them is notified.
                        for (final Object next : pendingOps) {
                            list.addAll(((EffectOp) next).effects);
                        }
                        // distinct drops repeats and keeps first-seen order, so an effect shared
                        // by several ops gets onProgress once; ops with effects [A, B] and [B, C]
                        // notify A, B, C.
                        final List effects = CollectionsKt.toList((Iterable) CollectionsKt.distinct(list));
                        for (int size = effects.size(), i = n; i < size; ++i) {
                            final BackEffect effect = (BackEffect) effects.get(i);
                            effect.onProgress(backEvent, controller.container);
                        }
                    }
                    // Once the controllers are done, a non-empty operations list ends the call by
                    // throwing what ThrowHelper.fromNext returns for its iterator.
                    final Iterator iterator = manager.operations.iterator();
                    if (iterator.hasNext()) {
                        throw ThrowHelper.fromNext(iterator);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void handleOnBackStarted(BackEventCompat backEvent) {
        switch (type) {
            case 6:
                BackStackManager manager = (BackStackManager) target;
                if (BackStackManager.isLoggable(3)) {
                    Objects.toString(manager);
                }
                // prepareBack runs first, and only then is a BackStartAction built for the same
                // manager queued.
                manager.prepareBack();
                manager.enqueue(new BackStartAction(manager), false);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleOnBackPressed() {
        // Branches 0 to 2 and 9 to 11 leave through ActivityHelper.close, while 3, 5 and 12 leave
        // through the activity's own methods.
        switch (type) {
            case 0:
                AboutUsActivity target0 = (AboutUsActivity) target;
                int RESULT_NONE = AboutUsActivity.RESULT_NONE;
                ActivityHelper.close(target0);
                break;

            case 1:
                BackupRestoreActivity target1 = (BackupRestoreActivity) target;
                int code1 = BackupRestoreActivity.RESULT_NONE;
                ActivityHelper.close(target1);
                break;

            case 2:
                ChangeIconActivity target2 = (ChangeIconActivity) target;
                int code2 = ChangeIconActivity.RESULT_NONE;
                ActivityHelper.close(target2);
                break;

            case 3:
                ConsentActivity target3 = (ConsentActivity) target;
                int code3 = ConsentActivity.DEFAULT_VALUE;
                target3.finish();
                break;

            case 4:
                DbDevicesActivity target4 = (DbDevicesActivity) target;
                int code4 = DbDevicesActivity.DEFAULT_VALUE;
                // Hand the selected device back when the caller has to reload its data.
                if ((Boolean) target4.viewModel.changed.getValue()) {
                    // changed must hold a non-null Boolean because the cast unboxes it. Result
                    // code -1 equals Activity.RESULT_OK and is set before closing; when changed is
                    // false, no result is set.
                    Intent intent = new Intent();
                    intent.putExtra("reload_data", true);
                    intent.putExtra("device_object", (DeviceObj) target4.viewModel.editedDevice.getValue());
                    target4.setResult(-1, intent);
                }
                ActivityHelper.close(target4);
                break;

            case 5:
                DeviceDetailsActivity target5 = (DeviceDetailsActivity) target;
                int code5 = DeviceDetailsActivity.DEFAULT_VALUE;
                target5.returnResultAndFinish();
                break;

            case 6:
                BackStackManager target6 = (BackStackManager) target;
                if (BackStackManager.isLoggable(3)) {
                    Objects.toString(target6);
                }

                // The manager's callback is read once here; when no root record is pending, its
                // enabled state chooses between popping and dispatching.
                OnBackPressedCallback backCallback = target6.backCallback;
                ArrayList list = target6.operations;

                // isPopping is true only while updateBackStack(true) runs, and it is false again
                // before the root record is examined.
                final boolean b = true;
                target6.isPopping = b;
                target6.updateBackStack(b);
                target6.isPopping = false;
                // A pending root record is committed here; otherwise an enabled manager callback
                // pops the stack and a disabled one passes the press to the dispatcher.
                if (target6.rootRecord != null) {
                    ArrayList records;

                    if (!list.isEmpty()) {
                        Set list3 = new LinkedHashSet<>(BackStackManager.flattenRecords(target6.rootRecord));

                        for (Object operation : list) {
                            if (operation != null) {
                                ErrorReporter.abort();
                                return;
                            }
                            Iterator iterator = list3.iterator();
                            if (iterator.hasNext()) {
                                StackEntry entry = (StackEntry) iterator.next();
                                throw null;
                            }
                        }
                    }

                    // Pending flags on the root record's entries are cleared before any controller
                    // runs; ops whose entry is null are skipped.
                    records = target6.rootRecord.records;
                    for (Object item : records) {
                        StackEntry entry = ((StackOp) item).entry;
                        if (entry != null) {
                            entry.pending = false;
                        }
                    }

                    // Each controller collected from the root record first completes its pending
                    // ops and then executes that same list.
                    final ArrayList records2 = new ArrayList<>(Collections.singletonList(target6.rootRecord));
                    final HashSet<EffectsController> collectItems = (HashSet<EffectsController>) target6.collectItems(records2, 0, 1);
                    for (final EffectsController controller : collectItems) {
                        BackStackManager.isLoggable(3);
                        final ArrayList c = controller.pendingOps;
                        controller.complete(c);
                        controller.execute(c);
                    }

                    records = target6.rootRecord.records;
                    // Only entries without a parentEntry have their state updated.
                    for (Object record : records) {
                        StackEntry entry = ((StackOp) record).entry;
                        if (entry != null) {
                            if (entry.parentEntry == null) {
                                StackEntry entry2 = entry;
                                target6.stateOf(entry2).update();
                            }
                        }
                    }
                    // rootRecord is cleared before updateCallbackState, so a later press with
                    // nothing pending takes the popBack or dispatch branch.
                    target6.rootRecord = null;
                    target6.updateCallbackState();
                    if (BackStackManager.isLoggable(3)) {
                        backCallback.getClass();
                        target6.toString();
                    }
                } else if (backCallback.isEnabled()) {
                    BackStackManager.isLoggable(3);
                    target6.popBack();
                } else {
                    BackStackManager.isLoggable(3);
                    // With the manager's callback disabled, the press goes on through the
                    // manager's dispatcher.
                    target6.dispatcher.dispatch();
                }
                break;

            case 7:
                MainActivity target7 = (MainActivity) target;
                int code7 = MainActivity.DEFAULT_TAB;
                SearchView sv = target7.searchView;
                // With no search view, or when it is iconified, back goes to the first tab or closes
                // the screen. Otherwise it only clears and collapses the search view.
                if ((sv == null || sv.isIconified())) {
                    TabLayout.Tab selectedTab = target7.selectedTab;
                    // The first tab is selected unless it already is; then the activity closes.
                    if (selectedTab != null && !selectedTab.isSelected()) {
                        target7.selectedTab.select();
                    } else {
                        ActivityHelper.close(target7);
                    }
                } else {
                    if (sv != null) {
                        // The query is emptied (text, cursor and stored query) before the view
                        // collapses.
                        sv.setQuery("", false);
                        sv.onActionViewCollapsed();
                    }
                }
                break;

            case 8:
                PortScannerActivity target8 = (PortScannerActivity) target;
                int code8 = PortScannerActivity.defaultState;
                var adp = target8.adapter;
                // An existing adapter gets setRunning(false); without one, cancelled is set to
                // true instead. Both paths close the activity afterwards.
                if (adp != null) adp.setRunning(false);
                else target8.cancelled = true;
                ActivityHelper.close(target8);
                break;

            case 9:
                PrivacyPolicyActivity target9 = (PrivacyPolicyActivity) target;
                int code9 = PrivacyPolicyActivity.defaultMode;
                ActivityHelper.close(target9);
                break;

            case 10:
                PrivacySettingsActivity target10 = (PrivacySettingsActivity) target;
                int code10 = PrivacySettingsActivity.defaultMode;
                ActivityHelper.close(target10);
                break;

            case 11:
                RemoveAdsActivity target11 = (RemoveAdsActivity) target;
                int code11 = RemoveAdsActivity.DEFAULT_VALUE;
                ActivityHelper.close(target11);
                break;

            case 12:
                SettingsActivity target12 = (SettingsActivity) target;
                int code12 = SettingsActivity.DEFAULT_VALUE;
                // SettingsActivity leaves through finishWithResult instead of
                // ActivityHelper.close.
                target12.finishWithResult();
                break;

            default:
                // Any type outside 0 to 12 lands here, so target must then be an AdActivity, and
                // back closes the ad instead of calling ActivityHelper.close.
                AdActivity target13 = (AdActivity) target;
                target13.closeAd();
                break;

        }
    }
}
