/*
 * Runs one of six tasks chosen by the type byte and reads their inputs from four untyped slots,
 * which each case casts to its own types. Types 0 to 3 act directly: banner handling, a host-name
 * lookup, a device removal and a work-spec reschedule. Type 4 and any other value run a task, then
 * post a follow-up to a Handler. Slot objects must match the types the chosen case casts to, or
 * run throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class TaskRunnable3 implements Runnable {
    /**
     * Values 0 to 4 select a case in run; every other value falls to the default branch.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable3(Object first, Object second, Object third, Object fourth, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes type 1 so run does the host-name lookup, with the results map and the config in the
     * third and fourth slots.
     */
    public TaskRunnable3(ResolverAdapter resolver, String key, String extra, ConcurrentHashMap results, PingConfig pingConfig) {
        this.type = 1;
        this.first = key;
        this.second = extra;
        this.third = results;
        this.fourth = pingConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int index = 0;
        switch (type) {
            case 0:
                BannerAdView bannerView = (BannerAdView) first;
                FrameLayout frameLayout = (FrameLayout) second;
                Activity activity = (Activity) third;
                LinearLayout linearLayout = (LinearLayout) fourth;
                // Does nothing unless this view is still the banner AdManager references and still
                // sits in the given frame, so a run queued for a replaced banner has no effect.
                if (bannerView != AdManager.bannerViewRef.get() || bannerView.getParent() != frameLayout) {
                    return;
                }
                if (AdManager.isPurchased(activity)) {
                    AdManager.destroyBanner(bannerView);
                    AdManager.hideLayouts(linearLayout, frameLayout);
                    return;
                } else if (SharedUtils.isActivityAlive(activity) && frameLayout.isAttachedToWindow() && !AdManager.bannerLoading) {
                    AdManager.bannerLoading = true;
                    Context applicationContext = activity.getApplicationContext();
                    // A missing key reads as 0, so the first run stores 1, and a stored 4 becomes
                    // 5.
                    int timesShown = DeviceRepository.getPreferences(applicationContext).getInt("times_banner_ad", 0) + 1;
                    SharedPreferences.Editor edit = DeviceRepository.getPreferences(applicationContext).edit();
                    edit.putInt("times_banner_ad", timesShown);
                    edit.apply();
                    return;
                } else {
                    return;
                }
            case 1:
                String key = (String) first;
                String extra = (String) second;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) third;
                PingConfig pingConfig = (PingConfig) fourth;
                try {
                    // Interruption is checked before the lookup and again after it, so a cancelled
                    // worker neither starts a lookup nor records its result.
                    if (!Thread.currentThread().isInterrupted()) {
                        String mac = ResultHolder.resolveHostName(key, extra);
                        if (!Thread.currentThread().isInterrupted() && AddressUtils.isValidHostName(mac)) {
                            // putIfAbsent keeps the first valid name recorded for a key.
                            concurrentHashMap.putIfAbsent(key, mac);
                        }
                    }
                    return;
                } catch (RuntimeException ignored) {
                    return;
                } finally {
                    // done is reached once per run on every path, including interruption and
                    // exceptions.
                    pingConfig.done();
                }
            case 2:
                MainActivity mainActivity = (MainActivity) first;
                DeviceObj deviceObj = (DeviceObj) second;
                String listKey = (String) third;
                String listTag = (String) fourth;
                int defaultTab = MainActivity.DEFAULT_TAB;
                // An id of -1 has no database row, so the delete is skipped.
                if (deviceObj.id != -1) {
                    DeviceRepository.getDatabase(mainActivity.getApplicationContext()).getWritableDatabase().delete("network_scanner", "id= ?", new String[]{String.valueOf(deviceObj.id)});
                }
                // Clears the icon and custom name saved under the label. Repeats this for the MAC
                // address only when that address is valid.
                mainActivity.preferencesHelper.setIcon(-1, deviceObj.buildLabel());
                mainActivity.preferencesHelper.setCustomName(deviceObj.buildLabel(), "");
                if (AddressUtils.isValid(deviceObj.macAddress)) {
                    mainActivity.preferencesHelper.setIcon(-1, deviceObj.macAddress);
                    mainActivity.preferencesHelper.setCustomName(deviceObj.macAddress, "");
                }
                mainActivity.preferencesHelper.setManufacturer(deviceObj.buildLabel(), "");
                ArrayList deviceList = mainActivity.preferencesHelper.getDeviceList(listKey, listTag);
                if (deviceList != null && !deviceList.isEmpty()) {
                    boolean found = false;
                    // Finds the first stored device with a matching macSuffix. The loop breaks on
                    // found before index moves, so with a match at position 1 of three, index
                    // stays at 1 and that entry is removed.
                    while (true) {
                        if (index >= deviceList.size() || found) {
                            break;
                        } else if (((DeviceObj) deviceList.get(index)).macSuffix.equals(deviceObj.macSuffix)) {
                            found = true;
                        } else {
                            index++;
                        }
                    }
                    // Nothing is written back when there is no match or when the list is null or
                    // empty.
                    if (found) {
                        deviceList.remove(index);
                        mainActivity.preferencesHelper.storeDeviceList(deviceList, deviceObj.macPrefix, listTag);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                WorkDatabase workDatabase = (WorkDatabase) first;
                PurchaseUpdate emitEntitlementUpdate = (PurchaseUpdate) second;
                List list = (List) third;
                Dispatcher2 schedulerProcessor = (Dispatcher2) fourth;
                WorkSpecStore queries = new WorkSpecStore(workDatabase);
                String workSpecId = emitEntitlementUpdate.workSpecId;
                // Only a false query result for this work spec id leads to rescheduling.
                boolean queryResult = (Boolean) MacAddressUtils.runQuery(queries.database, true, false, new QueryCallback(workSpecId, (byte) 14));
                if (!queryResult) {
                    // Every scheduler cancels this work spec first, then the list is scheduled
                    // again inside a transaction.
                    for (WorkScheduler scheduler : (List<WorkScheduler>) list) {
                        scheduler.cancel(emitEntitlementUpdate.workSpecId);
                    }
                    WorkSchedulers.scheduleWorkInTransaction(schedulerProcessor, workDatabase, list);
                    return;
                }
                return;
            case 4:
                Callable callable = (Callable) first;
                Handler mainHandler = (Handler) second;
                Consumer callback = (Consumer) third;
                ExecutorService executor = (ExecutorService) fourth;
                Object result = null;
                try {
                    // An exception from the callable is swallowed and leaves result null, so the
                    // callback is still posted and receives null.
                    result = callable.call();
                } catch (Exception ignored) {
                }
                mainHandler.post(new TaskRunnable4(callback, result, executor, (byte) 10));
                return;
            default:
                // Any type other than 0 to 4 runs the first runnable, ignores its exceptions, and
                // posts the second runnable with the executor to the handler.
                Runnable runnable = (Runnable) first;
                Handler mainHandler2 = (Handler) second;
                Runnable runnable2 = (Runnable) third;
                ExecutorService executor2 = (ExecutorService) fourth;
                try {
                    runnable.run();
                } catch (Exception ignored) {
                }
                mainHandler2.post(new ExecutorTask(runnable2, executor2, (byte) 1));
                return;
        }
    }
}
