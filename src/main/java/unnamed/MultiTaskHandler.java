/*
 * Multipurpose handler whose byte type selects what its callbacks do and what the target object is
 * cast to. onResult handles activity results for the backup, device list, device details and
 * settings screens. execute runs database transactions over stored events, and sendRequest posts a
 * gzipped JSON body and reads the reply. construct and get create instances, and onSuccess
 * delivers UI-thread stats. Each callback casts target without checks, so an instance works only
 * with the callbacks that match its type; any other pairing throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.dbdevices.DbDevicesActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.settings.SettingsActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One object implements several callback interfaces; where more than one use shares an interface,
 * the method switches on type.
 */
public final class MultiTaskHandler implements ResultCallback, OpenHelperFactory, TransactionBlock, ContentDescriptionListener, InstanceConstructor, StatsCallback, InstanceProvider {
    // Selects which of the callbacks below this instance serves
    public final byte type;
    /**
     * The receiver of the callback: an activity, fragment, factory, coordinator, constructor,
     * class or consumer, depending on type.
     */
    public final Object target;

    public MultiTaskHandler(Object object, byte type) {
        this.type = type;
        this.target = object;
    }


    /**
     * Any type other than 0, 2, 4, 5 and 11 falls to the default branch, so such an instance needs
     * a SettingsActivity target and a Map result.
     */
    @Override
    public final void onResult(Object obj) {
        int index = 0;

        final byte opt = type;
        final Object con = target;

        switch (opt) {
            case 0:
                Uri cat = (Uri) obj;
                BackupRestoreActivity net = (BackupRestoreActivity) con;

                // A null Uri means no file was picked, and the only effect is a toast.
                if (cat != null) {

                    // The progress bar is made visible before the background work starts; a bar
                    // that is already visible or gone is left alone.
                    if (((LinearProgressIndicator) net.backupBinding.pbBackup).getVisibility() == View.INVISIBLE) {
                        ((LinearProgressIndicator) net.backupBinding.pbBackup).setVisibility(View.VISIBLE);
                    }
                    ApkSigningUtils.callThenPostToMain(
                            new BackgroundTask(net, cat, (byte) 1),
                            new UiTask(net, (byte) 3));

                } else {
                    ToastUtils.show(net, R.string.no_backup_file_selected);
                }

                return;

            case 2: {
                // The maker found for the details screen; "not available" when none is known.
                DeviceDetailsActivity details = (DeviceDetailsActivity) con;
                // Skips the view update when the activity is no longer alive or its binding has
                // been cleared.
                if (!SharedUtils.isActivityAlive(details) || details.binding == null) return;
                String maker = (String) obj;
                details.binding.mtvManufacturer.setText(TextUtils2.isBlank(maker) ? details.getString(R.string.not_available) : maker);
                return;
            }

            case 4:
                DeviceObj dst = null;
                ActivityResult outcome = (ActivityResult) obj;
                DbDevicesActivity host = (DbDevicesActivity) con;

                // -1 is Activity.RESULT_OK, so cancelled results and results without a device
                // change nothing.
                if (outcome.getResultCode() == -1) {

                    Intent refer = outcome.getData();

                    if (refer != null) {
                        dst = (DeviceObj) IntentUtils.getDevice(refer);

                        if (dst != null) {
                            // Flags the list as changed and publishes the edited device before the
                            // adapter's own entries are patched.
                            host.viewModel.changed.setValue(true);
                            host.viewModel.editedDevice.setValue(dst);

                            if (host.adapter != null) {

                                ArrayList compound = host.adapter.devices;
                                // The adapter keeps its own entry and only the name is copied from
                                // the returned device; the entry is skipped when isInRange rejects
                                // the found index against the list size.
                                int n = DeviceAdapter.findDeviceIndexById(compound, dst.id);

                                if (AddressUtils.isInRange(n, compound.size())) {
                                    DeviceObj server = (DeviceObj) compound.get(n);
                                    server.name = dst.name;
                                    host.adapter.replaceDevice(server);
                                }

                                ArrayList another = host.adapter.devices;
                                compound = host.adapter.devices;
                                // The index is looked up again before the icon type is copied, and
                                // the same range check guards the second update.
                                n = DeviceAdapter.findDeviceIndexById(another, dst.id);

                                if (AddressUtils.isInRange(n, compound.size())) {
                                    DeviceObj eth0 = (DeviceObj) compound.get(n);
                                    eth0.iconType = dst.iconType;
                                    host.adapter.replaceDevice(eth0);
                                }
                            }
                        }
                    }
                }
                return;

            case 5:
                ActivityResult chunk = (ActivityResult) obj;
                DeviceDetailsActivity page = (DeviceDetailsActivity) con;

                if (chunk.getResultCode() == -1) {
                    Intent returnData = chunk.getData();

                    if (returnData != null) {

                        // The liveness check comes after the result checks, so a closed screen
                        // ignores the returned icon.
                        if (!SharedUtils.isActivityAlive(page)) return;

                        int type = returnData.getIntExtra("icon_type", -1);
                        // -1 is the default for a missing icon_type extra, so a result without it
                        // leaves the icon unchanged.
                        if (type == -1) return;

                        ObjectUtils.validate(page);
                        int drawable = DeviceRepository.iconForType(type);
                        page.binding.ivIcon.setImageResource(drawable);
                        // The view model's device, when present, gets the same icon type as the
                        // image just shown.
                        DeviceObj current = (DeviceObj) page.viewModel.device.getValue();
                        if (current != null) {
                            current.iconType = type;
                        }
                    }
                }
                return;

            case 11:
                MainActivity.DeviceListFragment fr = (MainActivity.DeviceListFragment) con;
                ActivityResult snap = (ActivityResult) obj;

                // Without a MainActivity host the result is dropped before any field is touched.
                MainActivity source = fr.getHostActivity() instanceof MainActivity ? (MainActivity) fr.getHostActivity() : null;
                if (source == null) return;

                // The fragment's shared references are refreshed from the host on every result,
                // before any of them is used below.
                fr.deviceStore = source.deviceStore;
                fr.deviceListAdapter = source.networkAdapter;
                fr.wifiHelper = source.wifiHelper;
                fr.viewModel = source.viewModel;

                if (snap.getResultCode() == -1) {
                    Intent intentData = snap.getData();

                    if (intentData != null) {

                        // reload_data defaults to false when absent, which skips both the adapter
                        // refresh and the per-device re-resolution.
                        boolean full = intentData.getBooleanExtra("reload_data", false);
                        DeviceObj primary = (DeviceObj) IntentUtils.getDevice(intentData);

                        if (full && fr.deviceListAdapter != null) {
                            fr.deviceListAdapter.refresh();
                        }

                        if (primary != null && fr.deviceStore != null) {
                            ArrayList bag = fr.deviceStore.devices;

                            // On a full reload, every stored device gets its name and icon type
                            // re-resolved, then is replaced and re-notified one at a time. The
                            // returned device is replaced after that loop.
                            if (full) {
                                DeviceRepository rec = new DeviceRepository(fr.getHostContext(), (byte) 6);
                                DeviceDetailsResolver resolver = new DeviceDetailsResolver(fr.getHostContext());

                                while (index < bag.size()) {
                                    DeviceObj it = (DeviceObj) bag.get(index);

                                    it.name = resolver.resolveName(it);
                                    it.iconType = rec.resolveIconType(it);

                                    fr.deviceStore.replaceDevice(it);
                                    fr.deviceStore.notifyDeviceChanged(it);
                                    index++;
                                }
                            }

                            fr.deviceStore.replaceDevice(primary);
                            fr.deviceStore.notifyDeviceChanged(primary);
                            fr.viewModel.selectedDevice.setValue(primary);

                            // The whole stored list is saved under the returned device's
                            // macPrefix, with or without a full reload.
                            DeviceRepository saver = new DeviceRepository(fr.getHostActivity(), (byte) 14);
                            saver.saveDeviceList(primary.macPrefix, bag);
                        }
                    }
                }
                return;


            default:
                SettingsActivity settings = (SettingsActivity) con;
                Map grant = (Map) obj;

                // The pending launcher runnable runs at most once, because it is cleared right
                // after it runs.
                if (settings.notifyPermissionLauncher != null) {
                    settings.notifyPermissionLauncher.run();
                    settings.notifyPermissionLauncher = null;
                }

                if (grant.containsKey("android.permission.POST_NOTIFICATIONS")) {
                    Boolean gotNotif = (Boolean) grant.get("android.permission.POST_NOTIFICATIONS");

                    // When the permission is absent from the map or its value is null, both the
                    // stored flag and the switch stay as they were.
                    if (gotNotif != null) {
                        // notify_perm_asked is stored as true on both grant and denial; only the
                        // search setting, the service and the switch depend on the answer.
                        SharedPreferences.Editor cfg = DeviceRepository.getPreferences(settings.preferences.context).edit();
                        cfg.putBoolean("notify_perm_asked", true);
                        cfg.apply();

                        if (gotNotif) {
                            settings.preferences.setSearchEnabled(true);
                            ServiceUtils.startService(settings);

                            settings.setSearchSwitchChecked(true);

                        } else {
                            settings.setSearchSwitchChecked(false);

                        }
                    }
                }
        }
    }


    /**
     * Builds the open helper for the configuration's name and callback. A null or empty name is
     * reported through ErrorReporter.fail, and null is returned if that call returns.
     */
    @Override
    public final SupportDatabase create(DatabaseConfig target) {
        // The parameter shadows the field, so the context is read through this.target.
        Context domain = (Context) this.target;
        DatabaseOpenHelper node;

        String name = target.name;
        DatabaseCallback tau = target.callback;

        if (name == null || name.length() == 0) {
            ErrorReporter.fail(
                    "Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }


        node = new DatabaseOpenHelper(domain, name, tau, true, true);


        return node;
    }


    /**
     * The default branch reschedules stored transport contexts, and type 21 resets dropped-event
     * bookkeeping; both return null.
     */
    @Override
    public final Object execute() {

        final byte mode = type;
        final Object obj = target;
        switch (mode) {

            default:
                DispatcherFactory factory = (DispatcherFactory) obj;

                EventStore source = (EventStore) factory.store;

                SQLiteDatabase sql = source.getDatabase();
                sql.beginTransaction();
                ArrayList holder;
                try {
                    // The join keeps only contexts with at least one event row, and distinct
                    // removes repeats when a context has several events.
                    Cursor cursor =
                            sql.rawQuery(
                                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS"
                                            + " t, events AS e WHERE e.context_id = t._id",
                                    new String[0]);
                    try {
                        holder = new ArrayList();
                        while (cursor.moveToNext()) {
                            DeviceCreator staff = DeliveryContext.builder();
                            staff.setBackendName(cursor.getString(1));
                            staff.option = PriorityCodec.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text decoded with flag 0,
                            // Base64.DEFAULT; a null column stays a null payload.
                            staff.payload = extras == null ? null : Base64.decode(extras, 0);
                            holder.add(staff.build());
                        }

                    } finally {
                        // The cursor is closed before the transaction is marked successful, and an
                        // exception ends the transaction without success.
                        cursor.close();
                    }

                    sql.setTransactionSuccessful();

                } finally {
                    sql.endTransaction();
                }
                // Scheduling runs after endTransaction, so the transaction covers only the read;
                // each context is scheduled with 1 and false.
                int len = holder.size();
                int index = 0;

                while (index < len) {
                    DeliveryContext unit = (DeliveryContext) holder.get(index++);

                    ((IconRowBinding) factory.scheduler).schedule(unit, 1, false);
                }
                break;

            case 21:
                UploadCoordinator hold = (UploadCoordinator) obj;

                EventStore boss = (EventStore) hold.eventStore;

                SQLiteDatabase s = boss.getDatabase();
                s.beginTransaction();
                try {
                    // Both statements run in one transaction, so clearing dropped-event rows and
                    // stamping the upload time commit together or not at all.
                    SQLiteStatement result = s.compileStatement("DELETE FROM log_event_dropped");

                    result.execute();
                    // The clock's numeric time is concatenated into the SQL text rather than bound
                    // as a parameter.
                    SQLiteStatement compile = s.compileStatement(
                            "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                    + boss.clock.getTime());
                    compile.execute();
                    s.setTransactionSuccessful();
                } finally {
                    s.endTransaction();
                }

        }

        return null;
    }


    /**
     * Sets the button's tooltip to its current content description each time the description
     * changes.
     */
    @Override
    public final void onDescriptionChanged() {
        IconButtonHolder caller = (IconButtonHolder) this.target;
        AnimationRunner.setTooltip(caller.iconButton, caller.iconButton.getContentDescription());
    }


    /**
     * Posts the payload as gzipped JSON to staff.destination and maps the outcome to a UrlRecord
     * holding the status, a redirect URL and a next-request time in ms.
     */
    public final UrlRecord sendRequest(DeviceCreator staff) throws IOException {

        HttpBackend unit = (HttpBackend) this.target;
        URL url = (URL) staff.destination;

        if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO) ) {
            String.format("Making request to: %s", url);}

        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        // 30 s to connect and 130 s to read. Redirects are not followed, so 301, 302 and 307 reach
        // the redirect branch below with their Location.
        con.setConnectTimeout(30_000);
        con.setReadTimeout(130_000);
        con.setDoOutput(true);
        con.setInstanceFollowRedirects(false);
        con.setRequestMethod("POST");
        con.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        con.setRequestProperty("Content-Encoding", "gzip");
        con.setRequestProperty("Content-Type", "application/json");
        con.setRequestProperty("Accept-Encoding", "gzip");
        String key = (String) staff.option;

        // The API key header is sent only when staff.option holds a key.
        if (key != null) {
            con.setRequestProperty("X-Goog-Api-Key", key);
        }

        try {
            OutputStream os = con.getOutputStream();

            try (os) {
                try (OutputStream gz = new GZIPOutputStream(os)) {

                    DataEncoder api = unit.encoder;
                    RequestBody body = (RequestBody) staff.payload;

                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gz));
                    EncoderConfig mine = (EncoderConfig) api.config;
                    JsonValueWriter toJson = new JsonValueWriter(writer, mine.objectEncoders, mine.valueEncoders, mine.fallbackEncoder, mine.ignoreNullValues);
                    toJson.writeValue(body);
                    toJson.checkActive();
                    // The writer is flushed into the gzip stream before that stream closes, so all
                    // body bytes come before the gzip trailer.
                    toJson.writer.flush();


                }
            }
        } catch (ConnectException | UnknownHostException ex) {


            Log.isLoggable("TRuntime.CctTransportBackend", Log.ERROR);
            // ConnectException and UnknownHostException are IOExceptions, so their clause must
            // come first. Connect and host-lookup failures give status 500, while encoding and
            // other write failures give 400, both with no URL and a time of 0.
            return new UrlRecord(500, null, 0L);

        } catch (EncodingException | IOException exo) {

            Log.isLoggable("TRuntime.CctTransportBackend", Log.ERROR);
            return new UrlRecord(400, null, 0L);

        }


        // getResponseCode is outside the try, so an I/O failure while reading the status
        // propagates as IOException.
        Integer code = con.getResponseCode();

        if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {String.format("Status Code: %d", code);}

        ObjectsUtil.debug(
                "CctTransportBackend", "Content-Type: %s", con.getHeaderField("Content-Type"));
        ObjectsUtil.debug(
                "CctTransportBackend", "Content-Encoding: %s", con.getHeaderField("Content-Encoding"));

        // E.g. a 307 reply returns a record of 307, the Location header as a URL, and 0.
        if (code == 302 || code == 301 || code == 307) {

            String trail = con.getHeaderField("Location");

            return new UrlRecord(code, new URL(trail), 0L);
        }

        // Any other code except 200, other 2xx codes included, is returned as-is and the body is
        // never read.
        if (code != 200) {

            return new UrlRecord(code, null, 0L);
        }

        InputStream in = con.getInputStream();

        UrlRecord ur;

        try (in) {
            // Only a Content-Encoding of exactly gzip is unwrapped; any other value is parsed from
            // the raw stream.
            InputStream safe = "gzip".equals(con.getHeaderField("Content-Encoding")) ? new GZIPInputStream(in) : in;
            try (safe) {
                BufferedReader rdr = new BufferedReader(new InputStreamReader(safe));
                // For a 200 reply, the parsed nextRequestMillis becomes the record's time value.
                long nextTime = ResponseParser.parse(rdr).nextRequestMillis;
                ur = new UrlRecord(code, null, nextTime);

            }

            return ur;

        }
    }

    /**
     * Removes the target observer by building a new list under the registry lock and swapping it
     * in, so the previous list object is never modified.
     */
    public final void removeMatching() {

        final ChangeObserver lambda = (ChangeObserver) this.target;

        synchronized (ObserverRegistry.lock) {
            Iterable d = (Iterable) ObserverRegistry.observers;
            boolean done = false;
            ArrayList out = new ArrayList(CollectionUtils.sizeHint(d));

            // Drops only the first registered entry equal to this observer
            for (Object thing : d) {
                // E.g. [a, b, a] with target a becomes [b, a].
                if (!done && ObjectUtils.areEqual(thing, lambda)) {
                    done = true;
                    continue;
                }
                out.add(thing);
            }
            ObserverRegistry.observers = out;

        }
    }

    /**
     * Hands the bundle to the target consumer; the string argument is ignored.
     */
    public final void acceptBundle(Bundle bundle, String str) {

        final Consumer cons = (Consumer) this.target;
        cons.accept(bundle);

    }

    /**
     * Creates a new ProvidedInstance on every call; nothing is cached.
     */
    @Override
    public final Object get() {

        ProvidedInstance obj = new ProvidedInstance();

        return obj;

    }


    /**
     * Type 2 invokes a no-arg constructor; any other type allocates the class without running any
     * constructor.
     */
    @Override
    public final Object construct() {

        byte mode = type;
        final Object object = target;

        switch (mode) {
            case 2:
                Constructor constructor = (Constructor) object;
                Object instance = null;
                try {
                    // A null argument array is accepted by Constructor.newInstance for a
                    // constructor with no parameters.
                    instance = constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    // Instantiation errors are wrapped and thrown. Invocation errors pass the
                    // constructor's own exception, and access errors pass the exception itself, to
                    // ErrorReporter.failWith; if that returns, null is returned.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    ErrorReporter.failWith("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    AccessChecker checker = ReflectionUtils.accessChecker;
                    ErrorReporter.failWith("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                return instance;

            default:
                Class raw = (Class) object;
                try {
                    com.google.gson.internal.UnsafeAllocator unsafe = com.google.gson.internal.UnsafeAllocator.INSTANCE;
                    // No constructor or field initializer runs, so every field starts at its
                    // default value.
                    return unsafe.newInstance(raw);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + raw + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }


    /**
     * Type 22 and every type other than 23 post the stats to the main thread through a new
     * main-looper Handler. Type 23 calls the consumer on the current thread.
     */
    @Override
    public final void onSuccess(UiThreadStats nr) {

        final byte op = type;
        final Object obj = target;
        switch (op) {

            case 22:


                ads_mobile_sdk.sa adapter = (ads_mobile_sdk.sa) obj;
                UiThreadStats safe = nr;

                Handler target = new Handler(Looper.getMainLooper());

                TaskRunnable2 scheduled = new TaskRunnable2(adapter, safe, (byte) 1);
                target.post(scheduled);

                return;

            case 23:

                StatsConsumer holder = (StatsConsumer) obj;

                holder.accept(nr);
                return;
        }


        // Only types other than 22 and 23 reach this point, because both cases return.
        StatsCallback callback = (StatsCallback) obj;
        new Handler(Looper.getMainLooper()).post(new TaskRunnable2(callback, nr, (byte) 3));
    }
}
