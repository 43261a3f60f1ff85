/*
 * Persists and looks up devices found on Wi-Fi networks, using a SQLite table named
 * network_scanner and one shared SharedPreferences file. That file holds cached device lists,
 * per-device icon, name and manufacturer overrides, and app flags. Both stores are lazily created
 * static singletons, so every instance reads and writes the same data whatever its kind and
 * context. Rows are matched through buildSelection, which picks the strongest identifier a device
 * has. cursorToDevices turns rows back into DeviceObj values and fills in names and icons through
 * DeviceDetailsResolver, resolveIconType and getIconForKey. The kind byte chosen at construction
 * decides how the context is kept and which loader createLoader returns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obriria.wifinetworkscanner.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves several roles through the Supplier, Initializer, Loader and Closeable2
 * interfaces; per-instance state is only the kind byte and the context, and everything persistent
 * lives in the two static singletons.
 */
public final class DeviceRepository implements Supplier, Initializer, Loader, Closeable2 {

    /**
     * Opened once by getDatabase with double-checked locking; volatile makes the fully built
     * helper visible to threads that read it without taking the lock.
     */
    public static volatile DeviceDbHelper database;
    /**
     * Created once by getPreferences; later calls return this same instance whatever context they
     * pass.
     */
    public static volatile SharedPreferences preferences;

    /**
     * Selects context handling in the two-argument constructor and the loader type in
     * createLoader; it is fixed for the instance's lifetime.
     */
    public final byte kind;
    /**
     * Not final: the no-argument constructor leaves it null, and every preference and database
     * method dereferences it.
     */
    public Context context;

    /**
     * Keeps kind and context exactly as given, with no null check and no switch to the application
     * context; the boolean is ignored and only separates this overload from the two-argument one.
     */
    public DeviceRepository(Context context, byte kind, boolean i) {
        this.kind = kind;
        this.context = context;
    }

    public DeviceRepository(Context context, byte kind) {
        this.kind = kind;
        // Kind 5 keeps the application context instead of the one passed in. Every other kind,
        // including 6 and 14 used internally by cursorToDevices, saveDeviceOverrides and
        // resolveIconType, keeps the passed context after ObjectUtils.checkNotNull.
        switch (kind) {
            case 5: {
                this.context = context.getApplicationContext();
                break;
            }
            case 6: {
                this.context = ObjectUtils.checkNotNull(context);
                break;
            }
            case 14: {
                this.context = ObjectUtils.checkNotNull(context);
                break;
            }
            default: {
                this.context = ObjectUtils.checkNotNull(context);
                break;
            }
        }
    }

    /**
     * Leaves context null, so createGraph throws IllegalStateException and the preference and
     * database methods cannot be used on such an instance.
     */
    public DeviceRepository() {
        this.kind = 0;
    }

    // ---- helpers ----

    public static boolean isUsableKey(String candidate) {
        return !TextUtils2.isEmpty(candidate) && AddressUtils.isValidIp(candidate + "1");
    }

    public static String firstIpOf(List devices) {
        // Scans in list order and stops once a device whose macSuffix is a valid IP has yielded a
        // non-empty prefix; null lists, null entries and lists without a valid IP give "".
        String ip = "";
        if (devices != null) {
            for (int i = 0; i < devices.size() && TextUtils2.isEmpty(ip); i++) {
                DeviceObj device = (DeviceObj) devices.get(i);
                if (device != null && AddressUtils.isValidIp(device.macSuffix)) {
                    ip = IpUtils.getIpPrefix(device.macSuffix);
                }
            }
        }
        return ip;
    }

    public static String deviceListKey(String ssid, String ip) {
        // Both parts are lower-cased with Locale.ROOT so keys ignore case and don't vary with the
        // device locale; e.g. ssid "HomeNet" with an empty ip gives
        // "device_list_homenet|no_ip_prefix".
        String safeSsid = TextUtils2.isEmpty(ssid) ? "unknown ssid" : ssid;
        String ssidKey = safeSsid.toLowerCase(Locale.ROOT);
        String ipKey = TextUtils2.isEmpty(ip) ? "no_ip_prefix" : ip.toLowerCase(Locale.ROOT);
        return "device_list_" + ssidKey + "|" + ipKey;
    }

    public static String[] buildSelection(DeviceObj device) {
        // Returns the WHERE clause in element 0 followed by its bind arguments, the layout that
        // updateDevice and deviceExists split with Arrays.copyOfRange. An invalid ssid becomes
        // "unknown ssid", the same value toContentValues stores, so rows written and rows looked
        // up agree.
        String ssid = device.macPrefix;
        if (!AddressUtils.isValidSsid(ssid)) ssid = "unknown ssid";

        // Type 0 matches every row of that ssid whose my_device column is 0, regardless of
        // address.
        if (device.deviceType == 0) {
            return new String[]{"ssid= ? AND my_device= ?", ssid, String.valueOf(0)};
        }
        // Type 1 prefers the IP; with an invalid IP it falls through to the host check below,
        // since the later IP check fails for the same reason.
        if (device.deviceType == 1) {
            if (AddressUtils.isValidIp(device.macSuffix)) {
                return new String[]{"ssid= ? AND ip= ?", ssid, device.macSuffix};
            }
        } else {
            // Other types use the MAC, upper-cased on both sides so the stored case doesn't
            // matter; randomized MACs are not used and fall through to host, then IP.
            if (AddressUtils.isValidMac(device.macAddress) && !MacAddressUtils.isRandomized(device.macAddress)) {
                return new String[]{"ssid= ? AND UPPER(mac)= ?", ssid, device.macAddress.toUpperCase(Locale.ROOT)};
            }
        }
        if (AddressUtils.isValidHost(device.hostName)) {
            return new String[]{"ssid= ? AND host= ?", ssid, device.hostName};
        }
        if (AddressUtils.isValidIp(device.macSuffix)) {
            return new String[]{"ssid= ? AND ip= ?", ssid, device.macSuffix};
        }
        // A one-element array whose clause is null; callers read selection[0] and treat null as no
        // match possible.
        return new String[]{null};
    }

    public static ContentValues toContentValues(DeviceObj device) {
        // Builds the row for an insert; device_icon is always -1 here while the icon type goes to
        // the type column, and name is only put when non-empty, so an empty name is left out of
        // the row rather than stored as "".
        ContentValues values = new ContentValues();
        String ssid = device.macPrefix;
        if (!AddressUtils.isValidSsid(ssid)) ssid = "unknown ssid";
        values.put("ssid", ssid);
        values.put("device_icon", -1);
        values.put("type", device.iconType);
        if (TextUtils2.isNotEmpty(device.name)) {
            values.put("name", device.name);
        }
        values.put("ip", device.macSuffix);
        values.put("mac", device.macAddress);
        values.put("host", device.hostName);
        values.put("mask", device.subnetMask);
        values.put("gateway", device.gateway);
        values.put("dns1", device.dns1);
        values.put("dns2", device.dns2);
        values.put("my_device", device.deviceType);
        return values;
    }

    // ---- lazy singletons ----

    public static DeviceDbHelper getDatabase(Context context) {
        // Double-checked locking: the unlocked read avoids synchronizing on every call, and the
        // second read under the lock stops two threads from both creating a helper. The
        // application context is passed so the long-lived helper doesn't hold a shorter-lived
        // context.
        if (database == null) {
            synchronized (DeviceDbHelper.class) {
                if (database == null) {
                    database = new DeviceDbHelper(context.getApplicationContext(), "network_scanner.db", null, 2);
                }
            }
        }
        return database;
    }

    public static SharedPreferences getPreferences(Context context) {
        // Same double-checked pattern; the file is named after the package and opened
        // MODE_PRIVATE, and every getter and setter below goes through this single instance.
        if (preferences == null) {
            synchronized (SharedPreferences.class) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
                }
            }
        }
        return preferences;
    }

    public final boolean isPurchasePending() {
        // Defaults to false until a value has been written; setPurchasePending writes the same
        // key.
        return getPreferences(context).getBoolean("purchase_pending", false);
    }

    public final boolean isPurchaseProcessing() {
        return getPreferences(context).getBoolean("purchase_processing", false);
    }

    public final boolean shouldShowVendor() {
        // Vendor and host name display default to true, and manufacturer display below defaults to
        // false, while the user has not changed them.
        return getPreferences(context).getBoolean("show_vendor", true);
    }

    public final boolean shouldShowHostName() {
        return getPreferences(context).getBoolean("show_host_name", true);
    }

    public final boolean shouldShowManufacturer() {
        return getPreferences(context).getBoolean("show_manufacturer", false);
    }

    public final ArrayList loadDeviceList(String key) {
        // Returns null when the key is missing, empty or holds JSON that Gson cannot parse. It
        // returns an empty list when the stored array is empty or JSON null; getDeviceList relies
        // on null to try the older key.
        String json = getPreferences(context).getString(key, null);
        if (!TextUtils2.isEmpty(json)) {
            try {
                ArrayList result = new ArrayList();
                DeviceObj[] stored = (DeviceObj[]) new Gson().fromJson(
                        json, TypeToken.get(DeviceObj[].class));
                if (stored != null && stored.length > 0) {
                    Collections.addAll(result, stored);
                }
                return result;
            } catch (JsonSyntaxException | NumberFormatException ignored) {
            }
        }
        return null;
    }

    public final void saveDeviceList(String ssid, List devices) {
        // Derives the key's IP prefix from the devices first and falls back to the last stored IP;
        // storeDeviceList then checks the prefix again before building the key.
        String ip = firstIpOf(devices);
        if (TextUtils2.isEmpty(ip)) ip = getLastIp();
        storeDeviceList(devices, ssid, ip);
    }

    public final void storeDeviceList(List devices, String ssid, String ip) {
        // An unusable ip argument is replaced by the first device prefix, then by last_ip; e.g. ip
        // "" with no device holding a valid IP ends up keyed by last_ip, or by "no_ip_prefix" when
        // that is empty too.
        if (!isUsableKey(ip)) {
            ip = firstIpOf(devices);
        }
        if (TextUtils2.isEmpty(ip)) ip = getLastIp();
        final String key = deviceListKey(ssid, ip);
        // A null list deletes the stored entry instead of writing "null"; apply() commits the edit
        // asynchronously.
        if (devices != null) {
            final SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString(key, new Gson().toJson(devices));
            editor.apply();
        } else {
            final SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public final void setCustomName(String key, String value) {
        // Names are always written under "custom_name_" plus the lower-cased key. Clearing also
        // removes the bare key in original and lower case, the two fallback entries getCustomName
        // still reads, so a cleared name doesn't come back from them.
        String lower = key.toLowerCase(Locale.ROOT);
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        if (TextUtils2.isEmpty(value)) {
            editor.remove("custom_name_" + lower);
            editor.remove(key);
            editor.remove(lower);
        } else {
            editor.putString("custom_name_" + lower, value);
        }
        editor.apply();
    }

    public final void setIcon(int iconType, String key) {
        // -1 means no override: it removes the lower-cased entry and the original-case one that
        // getIconForKey also checks. Any other value is stored under the lower-cased key only.
        String lower = key.toLowerCase(Locale.ROOT);
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        if (iconType == -1) {
            editor.remove("icon_" + lower);
            editor.remove("icon_" + key);
        } else {
            editor.putInt("icon_" + lower, iconType);
        }
        editor.apply();
    }

    public final void saveDeviceOverrides(DeviceObj device) {
        // Writes the device's icon under the keys resolveIconType checks: the MAC when it is valid
        // and not randomized, and namedKey, which is written whether or not the host is valid. The
        // kind-14 instance shares the same static preferences.
        DeviceRepository repository = new DeviceRepository(context, (byte) 14);
        String namedKey = device.buildLabel();
        String vendorKey = device.buildKey();

        if (AddressUtils.isValidMac(device.macAddress) && !MacAddressUtils.isRandomized(device.macAddress)) {
            repository.setIcon(device.iconType, device.macAddress);
        }
        if (AddressUtils.isValidHost(device.hostName)) {
            repository.setIcon(device.iconType, namedKey);
        }
        repository.setIcon(device.iconType, namedKey);

        // For the own device (type 0), any icon stored under a vendorKey that differs from
        // namedKey is removed, so resolveIconType's vendor lookup finds nothing for it; equal keys
        // are skipped because that would delete the icon just written.
        if (device.deviceType == 0
                && TextUtils2.isNotEmpty(vendorKey)
                && !vendorKey.equalsIgnoreCase(namedKey)) {
            repository.setIcon(-1, vendorKey);
        }
    }

    public final void setManufacturer(String keySuffix, String manufacturer) {
        // Stored under "manufacturer_" plus the lower-cased key; an empty value deletes the entry.
        keySuffix = keySuffix.toLowerCase(Locale.ROOT);
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        if (TextUtils2.isEmpty(manufacturer)) {
            editor.remove("manufacturer_" + keySuffix);
        } else {
            editor.putString("manufacturer_" + keySuffix, manufacturer);
        }
        editor.apply();
    }

    public final void setSearchEnabled(boolean enabled) {
        PrefsUtils.putBoolean(context, "search_enabled", enabled);
    }

    public final void setPurchasePending(boolean pending) {
        // isPurchasePending reads the same "purchase_pending" key through getPreferences.
        PrefsUtils.putBoolean(context, "purchase_pending", pending);
    }

    public final void setPurchaseProcessing(boolean processing) {
        PrefsUtils.putBoolean(context, "purchase_processing", processing);
    }

    // Returns -1 when an existing row was updated, 0 otherwise.
    public final int updateDevice(SQLiteDatabase db, DeviceObj device) {
        // Only columns describing the current scan are set. mac and host are added only when
        // valid, so an update never replaces stored values with invalid ones, and ssid, name and
        // type are left untouched.
        int result = 0;
        ContentValues values = new ContentValues();
        values.put("ip", device.macSuffix);
        values.put("device_icon", device.iconType);
        values.put("mask", device.subnetMask);
        values.put("gateway", device.gateway);
        values.put("dns1", device.dns1);
        values.put("dns2", device.dns2);
        values.put("my_device", device.deviceType);
        if (AddressUtils.isValidMac(device.macAddress)) {
            values.put("mac", device.macAddress);
        }
        if (AddressUtils.isValidHost(device.hostName)) {
            values.put("host", device.hostName);
        }
        // Same selection as deviceExists; when it yields no clause the method returns 0 without
        // opening the database.
        String[] selection = buildSelection(device);
        String whereClause = selection[0];
        if (whereClause != null) {
            String[] selectionArgs = selection.length > 1 ? Arrays.copyOfRange(selection, 1, selection.length) : null;
            SQLiteDatabase target = db;
            // A null db makes the method open the shared writable database itself; callers that
            // already hold a handle can pass it in.
            if (target == null) {
                target = getDatabase(context).getWritableDatabase();
            }
            int updated = target.update("network_scanner", values, whereClause, selectionArgs);
            result = updated != 0 ? -1 : 0;
        }
        return result;
    }

    @Override
    public final void startEmojiLoad(EmojiLoadCallback callback) {
        // Zero core threads, at most one thread and an unbounded queue: tasks run one at a time on
        // a single background thread, which ends after 15 seconds without work. The executor is
        // handed to the task along with the callback.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0,
                1,
                15L,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                new NamedThreadFactory("EmojiCompatInitializer", (byte) 0));
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new TaskRunnable4(this, callback, executor, (byte) 6));
    }

    public final AppComponent createGraph() {
        final Context context = this.context;
        // Fails fast for instances built through the no-argument constructor, which leaves context
        // null.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        final AppComponent result = new AppComponent();
        result.baseProvider = Providers.cached(BaseSpec.INSTANCE);

        // Each node below is built from ones created before it. holder2 and holder3 are the same
        // object as holder, read back from result, so the steps must keep this order.
        final ResultHolder holder = new ResultHolder(context);
        result.resultHolder = holder;

        final Provider2 provider = Providers.cached(new AnimatedValue(holder,
                new SingletonModule(holder, (byte) 0), (byte) 8));
        result.animated = provider;

        ResultHolder holder2 = result.resultHolder;
        result.preferencesSingleton = new SingletonModule(holder2, (byte) 2);

        // provider6 becomes combinedProvider and is passed several times into the binding and the
        // factories below, so they all share one instance.
        final Provider2 provider4 = Providers.cached(new SingletonModule(holder2, (byte) 1));
        final Provider2 provider6 = Providers.cached(new AnimatedValue(result.preferencesSingleton, provider4, (byte) 21));
        result.combinedProvider = provider6;

        final Marker marker = new Marker((byte) 14);
        final ResultHolder holder3 = result.resultHolder;
        final IconRowBinding binding = new IconRowBinding(holder3, provider6, marker, (byte) 19);
        // mainProvider wraps a Dispatcher2, a ViewModelFactory and a DispatcherFactory built from
        // the same base, animated and combined providers plus the binding.
        final Provider2 provider9 = Providers.cached(new IconRowBinding(new Dispatcher2(
                result.baseProvider,
                provider,
                binding,
                provider6,
                provider6), new ViewModelFactory(holder3, provider, provider6, binding, result.baseProvider, provider6, provider6),
                new DispatcherFactory(result.baseProvider, provider6, binding, provider6, (byte) 2), (byte) 26));
        result.mainProvider = provider9;
        return result;
    }

    public final ArrayList cursorToDevices(Cursor cursor) {
        // Walks every row from the first; an empty cursor gives an empty list. Columns missing
        // from the cursor are skipped and leave the DeviceObj defaults, so queries selecting fewer
        // columns still work.
        Context context = this.context;
        ArrayList devices = new ArrayList();
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            // Created once per call and reused for every row: repository resolves icons from
            // preference overrides, and resolver supplies names for rows without a stored one.
            DeviceRepository repository = new DeviceRepository(context, (byte) 6);
            DeviceDetailsResolver resolver = new DeviceDetailsResolver(context);
            do {
                DeviceObj device = new DeviceObj();
                int idIndex = cursor.getColumnIndex("id");
                int idIndex2 = cursor.getColumnIndex("ssid");
                int idIndex3 = cursor.getColumnIndex("ip");
                int idIndex4 = cursor.getColumnIndex("my_device");
                int idIndex5 = cursor.getColumnIndex("mac");
                int idIndex6 = cursor.getColumnIndex("host");
                int idIndex7 = cursor.getColumnIndex("gateway");
                int idIndex8 = cursor.getColumnIndex("mask");
                int idIndex9 = cursor.getColumnIndex("dns1");
                int idIndex10 = cursor.getColumnIndex("dns2");

                if (idIndex != -1) {
                    device.id = cursor.getInt(idIndex);
                }
                if (idIndex2 != -1) {
                    // The ssid column is read into macPrefix and ip into macSuffix, mirroring
                    // toContentValues.
                    device.macPrefix = cursor.getString(idIndex2);
                }
                if (idIndex3 != -1) {
                    device.macSuffix = cursor.getString(idIndex3);
                }
                if (idIndex4 != -1) {
                    device.deviceType = cursor.getInt(idIndex4);
                }
                if (idIndex5 != -1) {
                    // Invalid MACs become "" rather than null.
                    String safeMac = cursor.getString(idIndex5);
                    if (!AddressUtils.isValidMac(safeMac)) {
                        safeMac = "";
                    }
                    device.macAddress = safeMac;
                }
                if (idIndex6 != -1) {
                    // Host names that look like an IPv4 or MAC address are dropped.
                    String host = cursor.getString(idIndex6);
                    int colonCount = 0;
                    if (!TextUtils2.isEmpty(host)) {
                        Matcher ipMatcher = Pattern.compile("\\.").matcher(host);
                        int ipCount = 0;
                        while (ipMatcher.find()) {
                            ipCount++;
                        }
                        if (ipCount == 3) {
                            host = "";
                        } else if (!TextUtils2.isEmpty(host)) {
                            // Only reached when the dot test kept the name: "aa:bb:cc:dd:ee:ff"
                            // has five colons and is cleared.
                            Matcher macMatcher = Pattern.compile(":").matcher(host);
                            while (macMatcher.find()) {
                                colonCount++;
                            }
                            if (colonCount == 5) {
                                host = "";
                            }
                        }
                    }
                    device.hostName = host;
                }
                if (idIndex7 != -1) {
                    device.gateway = cursor.getString(idIndex7);
                }
                if (idIndex8 != -1) {
                    device.subnetMask = cursor.getString(idIndex8);
                }
                if (idIndex9 != -1) {
                    device.dns1 = cursor.getString(idIndex9);
                }
                if (idIndex10 != -1) {
                    device.dns2 = cursor.getString(idIndex10);
                }

                int nameIndex = cursor.getColumnIndex("name");
                String storedName;
                if (nameIndex != -1) {
                    storedName = cursor.getString(nameIndex);
                } else {
                    storedName = null;
                }
                // A stored name wins; otherwise the resolver derives one from the fields filled
                // above, which is why this step comes after them.
                if (!TextUtils2.isEmpty(storedName)) {
                    device.name = storedName;
                } else {
                    device.name = resolver.resolveName(device);
                }

                // The icon comes from preference overrides and the device type; the type column
                // fetched by getDevicesBySsid is not read here.
                device.iconType = repository.resolveIconType(device);
                devices.add(device);
            } while (cursor.moveToNext());
        }
        return devices;
    }

    public final ArrayList cursorToSsidSummaries(Cursor cursor) {
        // Expects the ssid and device_count columns produced by getSsidSummaries; a null or blank
        // ssid is shown as "unknown ssid" and a missing count as 0.
        ArrayList result = new ArrayList();
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                int nameIndex = cursor.getColumnIndex("ssid");
                int countIndex = cursor.getColumnIndex("device_count");
                String ssid;
                if (nameIndex != -1) {
                    ssid = cursor.getString(nameIndex);
                } else {
                    ssid = "";
                }
                if (ssid == null || ssid.trim().isEmpty()) {
                    ssid = "unknown ssid";
                }
                int count;
                if (countIndex != -1) {
                    count = cursor.getInt(countIndex);
                } else {
                    count = 0;
                }
                // count is passed both as the quantity that selects the plural form and as the
                // format argument.
                String deviceCountText = context.getResources().getQuantityString(
                        R.plurals.device_count,
                        count,
                        count);
                SsidSummary summary = new SsidSummary();
                summary.ssid = ssid;
                summary.deviceCount = count;
                summary.deviceCountText = deviceCountText;
                summary.enabled = true;
                result.add(summary);
            } while (cursor.moveToNext());
        }
        return result;
    }

    public final boolean deviceExists(DeviceObj device) {
        // Queries only the id column with the buildSelection clause, and any row counts. No
        // clause, or any failure while querying, gives false; the cursor is closed on both paths.
        String[] columns = new String[]{"id"};
        String[] selection = buildSelection(device);
        String whereClause = selection[0];
        String[] selectionArgs = selection.length > 1 ? Arrays.copyOfRange(selection, 1, selection.length) : null;
        if (whereClause != null) {
            Cursor cursor = null;
            boolean exists;
            try {
                cursor = getDatabase(context).getReadableDatabase().query(
                        "network_scanner", columns, whereClause, selectionArgs, null, null, null);
                exists = cursor.getCount() > 0;
            } catch (Throwable ignored) {
                if (cursor != null) {
                    cursor.close();
                }
                return false;
            }
            cursor.close();
            return exists;
        }
        return false;
    }

    public final ArrayList getSsidSummaries() {
        // Groups the table by ssid with COUNT(*) aliased as device_count, the column name
        // cursorToSsidSummaries reads, sorted ascending. Any failure yields an empty list rather
        // than null, unlike getDevicesBySsid.
        String[] columns = new String[]{"ssid", "COUNT(*) AS device_count"};
        Cursor cursor = null;
        ArrayList summaries;
        try {
            cursor = getDatabase(context).getReadableDatabase().query(
                    "network_scanner", columns, null, null, "ssid", null, "ssid ASC");
            summaries = cursorToSsidSummaries(cursor);
        } catch (Throwable ignored) {
            if (cursor != null) {
                cursor.close();
            }
            return new ArrayList();
        }
        cursor.close();
        return summaries;
    }

    @Override
    public final Object get() {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager) context.getSystemService("connectivity");
    }

    @Override
    public final Object createDeepLinkService() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$1(context);
    }

    @Override
    public final ResourceLoader createLoader(DeviceCreator creator) {
        // Kinds 2, 3 and 4 wrap this instance, and 8, 9 and 10 pick a ContentLoader variant by
        // byte. Kind 12 builds an Integer-to-AssetFileDescriptor loader from creator, and all
        // others an Integer-to-InputStream one; creator is only used in those two cases.
        switch (kind) {
            case 2: {
                return new StreamFetcher(context, this);
            }
            case 3: {
                return new StreamFetcher(context, this);
            }
            case 4: {
                return new StreamFetcher(context, this);
            }
            case 8: {
                return new ContentLoader(context, (byte) 0);
            }
            case 9: {
                return new ContentLoader(context, (byte) 1);
            }
            case 10: {
                return new ContentLoader(context, (byte) 2);
            }
            case 12: {
                return new StreamFetcher(context, creator.buildLoader(Integer.class, AssetFileDescriptor.class));
            }
            default: {
                return new StreamFetcher(context, creator.buildLoader(Integer.class, InputStream.class));
            }
        }
    }

    public final String getNameById(long id) {
        // Returns "" when no row has this id, and null when the name column holds NULL. If the
        // query throws, the cursor is still null and "" is returned; a later failure falls
        // through, closes the cursor and returns name as it stood.
        String[] columns = new String[]{"name"};
        String name = "";
        Cursor cursor = null;
        try {
            String[] selectionArgs = new String[]{String.valueOf(id)};
            cursor = getDatabase(context).getReadableDatabase().query(
                    "network_scanner", columns, "id=?", selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex("name");
                if (nameIndex != -1) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Throwable ignored) {
            if (cursor == null) {
                return "";
            }
        }
        cursor.close();
        return name;
    }

    public final String getMacSeparator() {
        // ":" when no separator has been stored.
        return getPreferences(context).getString("mac_separator", ":");
    }

    public final String getDeviceTypeName(int type) {
        // Uses the same type codes as iconForType. Codes 13, 15, 20 and 21 return fixed English
        // text, and 14, 18 and 19 share the unknown-device string; codes without a branch, such as
        // 5, fall back to the generic device string.
        Context context = this.context;
        if (type == 0) return context.getString(R.string.mobile);
        if (type == 1) return context.getString(R.string.tablet);
        if (type == 2) return context.getString(R.string.laptop);
        if (type == 3) return context.getString(R.string.desktop_computer);
        if (type == 4) return context.getString(R.string.access_point);
        if (type == 13) return "TV Stick";
        if (type == 32) return context.getString(R.string.assistant);
        if (type == 30) return context.getString(R.string.light);
        if (type == 9) return context.getString(R.string.security_camera);
        if (type == 35) return context.getString(R.string.webcam);
        if (type == 10) return context.getString(R.string.thermostat);
        if (type == 11) return context.getString(R.string.printer);
        if (type == 31) return context.getString(R.string.blinds);
        if (type == 33) return context.getString(R.string.console);
        if (type == 15) return "Smart TV";
        if (type == 16) return context.getString(R.string.book_reader);
        if (type == 18 || type == 14 || type == 19) return context.getString(R.string.unknown_device);
        if (type == 20) return "Hub";
        if (type == 21) return "Nas";
        if (type == 22) return context.getString(R.string.repeater);
        if (type == 23) return context.getString(R.string.server);
        if (type == 24) return context.getString(R.string.point_of_sale);
        if (type == 25) return context.getString(R.string.alarm);
        if (type == 26) return context.getString(R.string.robot_cleaner);
        if (type == 27) return context.getString(R.string.radio);
        if (type == 28) return context.getString(R.string.electric_socket);
        if (type == 29) return context.getString(R.string.wearable);
        if (type == 36) return context.getString(R.string.scanner);
        if (type == 37) return context.getString(R.string.firewall);
        if (type == 38) return context.getString(R.string.sat_receiver);
        if (type == 39) return context.getString(R.string.i_switch);
        if (type == 40) return context.getString(R.string.battery);
        if (type == 41) return context.getString(R.string.solar_energy);
        if (type == 42) return context.getString(R.string.electric_car);
        if (type == 43) return context.getString(R.string.i_speaker);
        return context.getString(R.string.generic_device);
    }

    public final String getLastIp() {
        // "" when never stored; saveDeviceList and storeDeviceList use it as the last fallback
        // prefix.
        return getPreferences(context).getString("last_ip", "");
    }

    public final String getCustomName(String key) {
        Context context = this.context;
        // An empty key yields "" before any lookup. The order is "custom_name_" plus the
        // lower-cased key, then the bare lower-cased key, then the key as given; the first
        // non-empty value wins.
        if (TextUtils2.isEmpty(key)) {
            return "";
        }
        String lower = key.toLowerCase(Locale.ROOT);

        String value = getPreferences(context).getString("custom_name_" + lower, "");
        if (!TextUtils2.isEmpty(value)) {
            return value;
        }
        value = getPreferences(context).getString(lower, "");
        if (!TextUtils2.isEmpty(value)) {
            return value;
        }
        return getPreferences(context).getString(key, "");
    }

    public final boolean isPurchased() {
        return getPreferences(context).getBoolean("purchase", false);
    }

    /** The rating prompt has been shown (legacy start screen's "user voted"). */
    public final boolean isUserVote() {
        // Any stored day greater than 0 counts; a missing key defaults to 0 and reads as false.
        return getPreferences(context).getLong("last_rating_shown_epoch_day", 0L) > 0L;
    }

    /** Ad consent allows collecting data (can_request_ads). */
    public final boolean grantedCollectData() {
        // Defaults to false until the flag has been stored.
        return getPreferences(context).getBoolean("can_request_ads", false);
    }

    public final String getCountry() {
        // "" when unset; setCountry writes the same key.
        return getPreferences(context).getString("ads_country", "");
    }

    public final void setCountry(String country) {
        getPreferences(context).edit().putString("ads_country", country).apply();
    }

    public final ArrayList getDeviceList(String ssid, String ip) {
        // Tries the current key format first; a non-null result, even an empty list, is returned
        // directly.
        String key = deviceListKey(ssid, ip);
        ArrayList devices = loadDeviceList(key);
        if (devices != null) {
            return devices;
        }

        // Fall back to the older key format and migrate it when all stored IPs match the prefix.
        String safeSsid = TextUtils2.isEmpty(ssid) ? "unknown ssid" : ssid;
        String ssidKey = safeSsid.toLowerCase(Locale.ROOT);
        boolean validSsid = AddressUtils.isValidSsid(ssidKey);
        // The legacy key is "device_list_" plus the lower-cased ssid when that is valid, otherwise
        // "device_list__" plus the lower-cased ip prefix or "no_ip_prefix".
        String legacyKey = PrefsUtils.concat(
                validSsid ? "device_list_" : "device_list__",
                validSsid ? ssidKey : (TextUtils2.isEmpty(ip) ? "no_ip_prefix" : ip.toLowerCase(Locale.ROOT)));
        ArrayList legacyDevices = loadDeviceList(legacyKey);
        // Migration needs both a legacy entry and a usable ip prefix, since the prefix is what the
        // stored devices are compared against.
        if (legacyDevices == null || !isUsableKey(ip)) {
            return null;
        }

        boolean matches = true;
        boolean sawIp = false;
        // Devices without a valid IP are skipped, and the loop stops at the first device whose
        // prefix differs from ip. A list with one mismatching device, or with no valid IP at all,
        // is therefore not migrated and null is returned.
        for (int i = 0; i < legacyDevices.size() && matches; i++) {
            DeviceObj device = (DeviceObj) legacyDevices.get(i);
            if (device != null && AddressUtils.isValidIp(device.macSuffix)) {
                sawIp = true;
                matches = ip.equals(IpUtils.getIpPrefix(device.macSuffix));
            }
        }
        if (!matches || !sawIp) {
            return null;
        }

        // The legacy list is copied to the new key when CoroutineBuilder.isNotEmpty accepts it;
        // the legacy entry itself is not removed.
        if (CoroutineBuilder.isNotEmpty(legacyDevices)) {
            final SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.putString(key, new Gson().toJson(legacyDevices));
            editor.apply();
        }
        return legacyDevices;
    }

    public final ArrayList getDevicesBySsid(String ssid) {
        // Fetches every column cursorToDevices reads, plus type, for one ssid in id order. An
        // invalid ssid is looked up as "unknown ssid", the value stored for such rows; any failure
        // returns null.
        final String[] columns = {
                "id", "ssid", "type", "name", "mac", "host", "ip",
                "mask", "gateway", "dns1", "dns2", "my_device"
        };
        String safeSsid = AddressUtils.isValidSsid(ssid) ? ssid : "unknown ssid";
        final String[] args = {safeSsid};
        Cursor cursor = null;
        ArrayList devices;
        try {
            cursor = getDatabase(this.context).getReadableDatabase().query(
                    "network_scanner", columns, "ssid= ?", args, null, null, "id ASC");
            devices = cursorToDevices(cursor);
        } catch (Throwable ignored) {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        cursor.close();
        return devices;
    }

    public final HashMap getHostMacMap() {
        // Parses a JSON object of host-to-MAC pairs; hosts are lower-cased and MACs upper-cased
        // before validation, and pairs with an empty or invalid side are dropped. A parse error
        // stops reading but keeps pairs already added, and a missing entry gives an empty map.
        String json = getPreferences(context).getString("json_map_host_mac", "");
        HashMap map = new HashMap();
        if (!json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator keys = object.keys();
                while (keys.hasNext()) {
                    String hostRaw = (String) keys.next();
                    String macRaw = object.getString(hostRaw);
                    if (!TextUtils2.isEmpty(hostRaw) && !TextUtils2.isEmpty(macRaw)) {
                        String host = hostRaw.toLowerCase(Locale.ROOT);
                        String mac = macRaw.toUpperCase(Locale.ROOT);
                        if (AddressUtils.isValidHost(host) && AddressUtils.isValidMac(mac)) {
                            map.put(host, mac);
                        }
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        return map;
    }

    public final int resolveIconType(DeviceObj device) {
        // Checks overrides from the most specific identifier down: a valid non-randomized MAC,
        // then namedKey (under the host check and again when non-empty), then vendorKey. The first
        // stored value other than -1 wins; these are the keys saveDeviceOverrides writes.
        Context context = this.context;
        DeviceRepository repository = new DeviceRepository(context, (byte) 14);
        String namedKey = device.buildLabel();
        String vendorKey = device.buildKey();

        int iconType;
        if (AddressUtils.isValidMac(device.macAddress) && !MacAddressUtils.isRandomized(device.macAddress)) {
            iconType = repository.getIconForKey(device.macAddress);
            if (iconType != -1) {
                return iconType;
            }
        }
        if (AddressUtils.isValidHost(device.hostName)) {
            iconType = repository.getIconForKey(namedKey);
            if (iconType != -1) {
                return iconType;
            }
        }
        if (TextUtils2.isNotEmpty(namedKey)) {
            iconType = repository.getIconForKey(namedKey);
            if (iconType != -1) {
                return iconType;
            }
        }
        if (TextUtils2.isNotEmpty(vendorKey)) {
            iconType = repository.getIconForKey(vendorKey);
            if (iconType != -1) {
                return iconType;
            }
        }

        // Own device: pick the icon from the screen size class.
        if (device.deviceType == 0) {
            // & 15 keeps the screen size bits: 4 (xlarge) gives 2, the laptop icon in iconForType;
            // 3 (large) gives 1, the tablet icon; anything smaller gives 0, the phone icon.
            if ((context.getResources().getConfiguration().screenLayout & 15) >= 4) {
                return 2;
            }
            if ((context.getResources().getConfiguration().screenLayout & 15) >= 3) {
                return 1;
            }
            return 0;
        }
        // Type 1 maps to 4, the router icon. Type 2 maps to 5, which has no branch in iconForType
        // and shows the default drawable; other types return -1, meaning no icon.
        if (device.deviceType == 1) {
            return 4;
        }
        if (device.deviceType == 2) {
            return 5;
        }
        return -1;
    }

    public final int getIconForKey(String key) {
        int iconType;
        // Checks the lower-cased key that setIcon writes, then the key as given for entries stored
        // in their original case; -1 when neither exists. key must not be null, since it is
        // lower-cased first.
        String lower = key.toLowerCase(Locale.ROOT);
        Context context = this.context;

        iconType = getPreferences(context).getInt("icon_" + lower, -1);
        if (iconType != -1) {
            return iconType;
        }
        iconType = getPreferences(context).getInt("icon_" + key, -1);
        if (iconType != -1) {
            return iconType;
        }
        return -1;
    }

    // ---- resource mapping ----

    public static int iconForType(int iconType) {
        // -1, 5 and any other code without a branch get the generic devices drawable; the codes
        // match those of getDeviceTypeName.
        if (iconType == 0) return R.drawable.baseline_phone_24;
        if (iconType == 1) return R.drawable.baseline_tablet_24;
        if (iconType == 2) return R.drawable.baseline_laptop_24;
        if (iconType == 3) return R.drawable.outline_desktop_24;
        if (iconType == 4) return R.drawable.outline_router_24;
        if (iconType == 30) return R.drawable.outline_lightbulb_24;
        if (iconType == 31) return R.drawable.baseline_blinds_42;
        if (iconType == 9) return R.drawable.baseline_security_camera_24;
        if (iconType == 10) return R.drawable.outline_thermostat_24;
        if (iconType == 11) return R.drawable.outline_printer_24;
        if (iconType == 32) return R.drawable.outline_assistant_42;
        if (iconType == 13) return R.drawable.outlined_usb_stick_42;
        if (iconType == 15) return R.drawable.outline_smart_tv_24;
        if (iconType == 16) return R.drawable.outline_book_reader_48;
        if (iconType == 35) return R.drawable.outline_ip_camera_24;
        if (iconType == 33) return R.drawable.outline_videogame_24;
        if (iconType == 18 || iconType == 14
                || iconType == 19) return R.drawable.outline_device_unknown_24;
        if (iconType == 20) return R.drawable.baseline_hub_24;
        if (iconType == 21) return R.drawable.outlined_nas_server_48;
        if (iconType == 22) return R.drawable.outline_wifi_repeater_48;
        if (iconType == 23) return R.drawable.outline_server_42;
        if (iconType == 24) return R.drawable.outline_point_of_sale_24;
        if (iconType == 25) return R.drawable.outlined_house_alarm_48;
        if (iconType == 26) return R.drawable.baseline_robot_vacuum_42;
        if (iconType == 27) return R.drawable.outline_radio_24;
        if (iconType == 28) return R.drawable.outline_electrical_socket_48;
        if (iconType == 29) return R.drawable.baseline_smart_watch_42;
        if (iconType == 36) return R.drawable.outline_scanner_24;
        if (iconType == 37) return R.drawable.outline_firewall_24;
        if (iconType == 38) return R.drawable.outlined_sat_receiver_48;
        if (iconType == 39) return R.drawable.baseline_intelligent_switch_42;
        if (iconType == 43) return R.drawable.baseline_intellingent_speaker_42;
        if (iconType == 40) return R.drawable.outline_battery_24;
        if (iconType == 41) return R.drawable.outline_solar_inversor_48;
        if (iconType == 42) return R.drawable.outline_electric_car_24;
        return R.drawable.outline_devices_24dp;
    }
}
