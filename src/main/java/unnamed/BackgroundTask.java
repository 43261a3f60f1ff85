/*
 * Runs one of many unrelated background jobs behind a single Callable: the constructor stores a
 * receiver, an argument and a task number, and call() switches on the number, casting target and
 * argument to the types that job expects. Jobs cover filtering device and network lists by search
 * text, resolving device manufacturers, counting and listing stored devices from the
 * network_scanner table, turning files into content Uris, exporting devices as CSV, XML or JSON,
 * importing and reading backup files, reading widget ids, and several jobs on ads_mobile_sdk
 * objects. Instances hold no mutable state, and each job reads only its own target and argument,
 * so a mismatched pair fails with ClassCastException. Every throwable raised by a job, checked or
 * not, leaves call() unwrapped through rethrowUnchecked.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.devicedetails.DeviceDetailsActivity;
import com.obriria.wifinetworkscanner.activities.main.MainActivity;
import com.obriria.wifinetworkscanner.activities.ports.PortScannerActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;
import com.obriria.wifinetworkscanner.network.MacResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Callable is raw, so call() returns a plain Object whose runtime type depends on taskType;
 * callers must cast it to what the chosen job returns, such as a File, Uri, String, Integer, int
 * array or list.
 */
public final class BackgroundTask implements Callable {
    /**
     * Selects the job in call(): each value from 0 to 16 has its own case, and any other value,
     * negative ones included, reaches the default object-store write.
     */
    public final byte taskType;
    /**
     * Receiver of the job, cast in each case to the type it needs (fragment, activity, adapter,
     * Context and so on); a wrong type throws ClassCastException out of call().
     */
    public final Object target;
    /**
     * Job input such as a search string, SSID, File, Uri or device; its expected type is fixed by
     * taskType.
     */
    public final Object argument;

    /**
     * Argument order differs from field order: the first value goes to target, the second to
     * argument, and the byte to taskType.
     */
    public BackgroundTask(Object obj, Object obj2, byte b) {
        this.taskType = b;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Task 9: returns the fragment's saved device list for the SSID name and network prefix
     * carried by the identity object, as prefsHolder.getDeviceList returns it.
     */
    private Object fetchItems() {
            MainActivity.WifiScanFragment fragment = (MainActivity.WifiScanFragment) this.target;
            WifiNetworkIdentityObj wifiNetworkIdentityObj = (WifiNetworkIdentityObj) this.argument;
            return fragment.prefsHolder.getDeviceList(wifiNetworkIdentityObj.wifiSsidName,
                    wifiNetworkIdentityObj.networkPrefix);
    }
    /**
     * Task 10: opens a DeviceRepository in mode 1 on the fragment's context and returns its
     * devices for the given SSID; requireContext throws when the fragment is not attached.
     */
    private Object lookupDevice() {
            MainActivity.WifiScanFragment fragment = (MainActivity.WifiScanFragment) this.target;
            String ssid = (String) this.argument;
            DeviceRepository deviceRepository = new DeviceRepository(fragment.requireContext(), (byte) 1);
            return deviceRepository.getDevicesBySsid(ssid);
    }
    /**
     * Task 11: resolves the manufacturer string for the device, using the port scanner activity as
     * the context.
     */
    private Object resolveDeviceName() {
        PortScannerActivity portScannerActivity = (PortScannerActivity) this.target;
        DeviceObj deviceObj = (DeviceObj) this.argument;
        int i = PortScannerActivity.defaultState;
        String nameDevice = new DeviceManufacturerResolver(portScannerActivity, deviceObj).resolveManufacturer();
        return nameDevice;
    }
    /**
     * Task 12: counts the rows of network_scanner whose ssid column equals the given SSID and
     * returns the count boxed as an Integer.
     */
    private Object countNetworksBySsid() {
            Context context = (Context) this.target;
            String ssid = (String) this.argument;
            WidgetProvider widgetProvider = WidgetProvider.instance;
            Context applicationContext = ObjectUtils.getAppContext(context);
            String[] columns = {"id"};
            // An SSID that AddressUtils.isValid rejects is replaced by the literal "unknown ssid",
            // so such devices are counted under that shared key rather than their raw value.
            String[] selectionArgs = {!AddressUtils.isValid(ssid) ? "unknown ssid" : ssid};
            Cursor query = null;
            int count;
            try {
                // Only the id column is fetched, since nothing but the row count is used.
                query = DeviceRepository.getDatabase(applicationContext).getReadableDatabase()
                        .query("network_scanner", columns, "ssid= ?", selectionArgs, null, null, null);
                count = query.getCount();
            } catch (Throwable th) {
                if (query != null) {
                    query.close();
                }
                // Any failure while opening the database or querying returns 0, so callers cannot
                // tell an error apart from an SSID with no rows.
                return 0;
            }
            // Reached only after a successful query, so query is non-null here.
            query.close();
            return count;
    }

    /**
     * Task 13: returns the ids of every widget bound to WidgetProvider in this package;
     * AppWidgetManager gives an empty array when none is placed.
     */
    private Object getWidgetIds() {
            Context context = (Context) this.target;
            AppWidgetManager appWidgetManager = (AppWidgetManager) this.argument;
            WidgetProvider widgetProvider = WidgetProvider.instance;
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                    new ComponentName(context, WidgetProvider.class));
            return appWidgetIds;
    }
    /**
     * Task 14: looks up a Method by reflection. The class and method names in methodSpec are
     * passed with key k through yr3.a, turned into Strings with the charset held in yr3.a, then
     * given to class loader l and to getMethod with the parameter types in c.
     */
    private Object findMethod() {
            ads_mobile_sdk.m02 reflectionContext = (ads_mobile_sdk.m02) this.target;
            ads_mobile_sdk.np3 methodSpec = (ads_mobile_sdk.np3) this.argument;
            ClassLoader classLoader = reflectionContext.l;
            ads_mobile_sdk.yr3 cipherHelper = reflectionContext.d;
            byte[] key = reflectionContext.k;
            String className = methodSpec.a;
            String methodName = methodSpec.b;
            Class[] parameterTypes = methodSpec.c;
            try {
                // getClass() throws NullPointerException when d is null, and the catch below turns
                // that into IllegalStateException before any lookup runs.
                cipherHelper.getClass();
                return classLoader.loadClass(
                                new String(
                                        ads_mobile_sdk.yr3.a(className, key),
                                        ads_mobile_sdk.yr3.a))
                        .getMethod(
                                new String(
                                        ads_mobile_sdk.yr3.a(methodName, key),
                                        ads_mobile_sdk.yr3.a), parameterTypes);
            } catch (DecodeException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                // A failure to convert a name, find the class or find the public method is wrapped
                // in IllegalStateException, so the caller sees one unchecked exception type.
                throw new IllegalStateException(e);
            }
    }
    /**
     * Task 15: builds a signal string from the engine returned by signalProvider.a.a(). A missing
     * engine or a null result is reported to d.b with an event id and turned into an empty string,
     * so this never returns null.
     */
    private Object composeSignals() {
            ads_mobile_sdk.on3 signalProvider = (ads_mobile_sdk.on3) this.target;
            Context context = (Context) this.argument;
            ads_mobile_sdk.pw1 queryEngine = signalProvider.a.a();
            // Without an engine nothing is composed, and the empty string is returned before any
            // lock is taken.
            if (queryEngine == null) {
                signalProvider.d.b(ads_mobile_sdk.is0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                return "";
            }
            String queryEngineCompose;
            // The engine is locked for the whole build, so two tasks cannot fill and read the same
            // engine state at the same time.
            synchronized (queryEngine) {
                ads_mobile_sdk.wp0 engineState = queryEngine.b;
                ads_mobile_sdk.b34 engineConfig = engineState.c;
                ads_mobile_sdk.is0 eventId = ads_mobile_sdk.is0.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
                ads_mobile_sdk.y14 eventTimer = new ads_mobile_sdk.y14(eventId,
                        engineConfig.b, engineConfig.a);
                HashMap map;
                try {
                    // b() is called before the contributors run and a() in the finally block, so
                    // a() still runs when a contributor throws; that exception then leaves the
                    // method before the map is used.
                    eventTimer.b();
                    ads_mobile_sdk.ov3 stateBag = engineState.b;
                    stateBag.getClass();
                    map = new HashMap<>();
                    // Each contributor in the set held by stateBag.a adds its entries to the one
                    // shared map, so a later contributor can overwrite a key written by an earlier
                    // one.
                    for (Contributor contributor : (Set<Contributor>) stateBag.a) {
                        contributor.contribute(map);
                    }
                    engineState.a(map);
                } finally {
                    eventTimer.a();
                }
                // These three entries are put after the contributors and engineState.a, so they
                // replace any value those steps stored under f, ctx or aid.
                map.put("f", "q");
                map.put("ctx", context);
                map.put("aid", null);
                byte[] composed = queryEngine.a(map);
                // When flag d is set, the map, which holds the Context, is emptied right after
                // use.
                if (queryEngine.d) {
                    map.clear();
                }
                // pw1.a turns the returned bytes into the result; its null case is handled after
                // the lock is released.
                queryEngineCompose = ads_mobile_sdk.pw1.a(composed);
            }
            if (queryEngineCompose == null) {
                signalProvider.d.b(ads_mobile_sdk.is0.EVENT_ID_DG_ENGINE_NULL_QUERY_SIGNALS);
                queryEngineCompose = "";
            }
            return queryEngineCompose;
    }
    /**
     * Task 16: hands a fresh map and the context to an InitTask run through composeRunner.h.a
     * under the compose-state event id, then passes the same map to composeRunner.a for the query
     * string.
     */
    private Object composeQuery()
            throws QueryComposeException {

            ads_mobile_sdk.sn3 composeRunner = (ads_mobile_sdk.sn3) this.target;
            Context context = (Context) this.argument;
            HashMap map = new HashMap();
            composeRunner.h.a(ads_mobile_sdk.is0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE,
                    new InitTask(composeRunner, map, context, (byte) 18));
            // Must follow h.a, so that composeRunner.a reads the map only after the InitTask has
            // been handed it.
            String queryStr = composeRunner.a(map);
            // Emptied after use, so the map keeps no reference to the Context.
            map.clear();
            return queryStr;
    }

    /**
     * Every throwable from a job is caught at the bottom and rethrown unchanged, so callers may
     * receive exceptions not named in this throws clause.
     */
    @Override
    public final Object call() throws IOException, QueryComposeException {
        try {
        switch (taskType) {

            case 16:
                return composeQuery();
            case 15:
                return composeSignals();
            case 14:
                return findMethod();
            case 13:
                return getWidgetIds();
            case 12:
                return countNetworksBySsid();
            case 11:
                return resolveDeviceName();
            case 10:
                return lookupDevice();
            case 9:
                return fetchItems();
            case 8:
            {

                    // Task 8: filters the controller's SSID summaries by search text, passes the
                    // result to publishSummaries and returns that same list.
                    ScanController scanController = (ScanController) this.target;

                    String queryStr =
                                (String) this.argument;

                    ArrayList<SsidSummary> summaries = scanController.summaries;

                    final ArrayList<SsidSummary> filteredSsidList = new ArrayList<>();

                    // An empty query keeps every summary in order. Otherwise a summary matches
                    // when its normalized SSID or its device count in decimal contains the
                    // lower-cased query; for example "3" matches an SSID without a 3 whose count
                    // is 13.
                    if (!TextUtils2.isEmpty(queryStr)) {
                        String queryLowercase = queryStr.toLowerCase(Locale.ROOT);
                        for (int i = 0; i < summaries.size(); i++) {
                            SsidSummary ssidSummary =
                                    summaries.get(i);
                            String ssidNormalized =
                                    TextUtils2.normalize(ssidSummary.ssid);
                            // The count is matched as text, so a query of "1" also matches counts
                            // of 10, 21 and 100.
                            String countStr = String.valueOf(ssidSummary.deviceCount);
                            if (ssidNormalized.contains(queryLowercase) || countStr
                                    .contains(queryLowercase)) {
                                filteredSsidList.add(ssidSummary);
                            }
                        }
                    } else {
                        filteredSsidList.addAll(summaries);
                    }
                    // Publishing happens on the thread running this task, before the list is
                    // returned.
                    scanController.publishSummaries(filteredSsidList);

                    return filteredSsidList;
            }

            case 7:
            {

                    // Task 7: filters the adapter's full device list by search text, keeping the
                    // original order and leaving the items unchanged.
                    DeviceAdapter deviceAdapter = (DeviceAdapter) this.target;

                    String queryStr = (String) this.argument;

                    ArrayList<DeviceObj> devices = deviceAdapter.allDevices;

                    final ArrayList<DeviceObj> filteredDevices = new ArrayList<>();
                    // A device matches when its normalized MAC prefix, manufacturer, name, host
                    // name, MAC address or MAC suffix contains the lower-cased query; an empty
                    // query keeps every device.
                    if (!TextUtils2.isEmpty(queryStr)) {
                        String queryLowercase = queryStr.toLowerCase(Locale.ROOT);
                        for (int i = 0; i < devices.size(); i++) {
                            DeviceObj deviceObj = devices.get(i);
                            String manufacturerNormalized = "";
                            // The manufacturer is resolved only when showManufacturer is set;
                            // otherwise it stays empty, cannot match, and no lookup runs for the
                            // device.
                            if (deviceAdapter.showManufacturer) {


                                String deviceManufacturerName = new DeviceManufacturerResolver(
                                        deviceAdapter.context, deviceObj)
                                        .resolveManufacturer();

                                manufacturerNormalized =
                                        TextUtils2.normalize(
                                                deviceManufacturerName);
                            }
                            String macPrefix =
                                    TextUtils2.normalize(deviceObj.macPrefix);
                            String deviceName =
                                    TextUtils2.normalize(deviceObj.name);
                            String macSuffix =
                                    TextUtils2.normalize(deviceObj.macSuffix);
                            String macAddress =
                                    TextUtils2.normalize(deviceObj.macAddress);
                            String hostName =
                                    TextUtils2.normalize(deviceObj.hostName);
                            if (macPrefix.contains(queryLowercase) || manufacturerNormalized.contains(
                                    queryLowercase) || deviceName
                                    .contains(queryLowercase) || hostName.contains(queryLowercase) || macAddress.contains(
                                    queryLowercase) || macSuffix
                                    .contains(queryLowercase)) {

                                filteredDevices.add(deviceObj);
                            }
                        }
                    } else {
                        // The result is a new list, so later changes to allDevices do not alter
                        // what was returned.
                        filteredDevices.addAll(devices);
                    }

                    return filteredDevices;

            }

            case 6:
            {
                // Task 6: passes the descriptor's integer fd to MacResolver.getMacTable for the
                // worker's target and returns its Integer result.
                MacResolver macResolver = (MacResolver) this.target;
                ParcelFileDescriptor parcelFileDescriptor =
                        (ParcelFileDescriptor) this.argument;
                int handle =
                        MacResolver.loadStatus;
                Integer returnCode;
                // getMacTable receives the raw descriptor number. The ParcelFileDescriptor must
                // therefore stay open until the call returns, which is why it is closed only
                // afterwards.
                try {
                    returnCode = MacResolver.getMacTable(
                            (MacResolver) macResolver.worker.target, parcelFileDescriptor.getFd());
                } catch (Throwable th) {
                    // On failure the descriptor is still closed; a close error is attached as
                    // suppressed to the original throwable, which is then rethrown.
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                // The success path closes the descriptor here, so it is closed on both paths.
                parcelFileDescriptor.close();
                return returnCode;
            }
            case 5:
            {
                // Task 5: turns a file into a content Uri under the provider's fixed authority, or
                // returns null when the path cannot be resolved or lies under no configured root.
                Context context = (Context) this.target;
                File file = (File) this.argument;
                PathStrategy provider = PathStrategy.forAuthority(context, "com.example.wifinetworkscanner.file_provider");
                Uri uri = null;
                String canonicalPath;
                try {
                    // The canonical path resolves symlinks and ".." segments, so the root check
                    // below compares the file's real location.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException ioException) {
                    // A path that cannot be resolved is logged together with the file, and null is
                    // returned.
                    ErrorLog.log(file, "Failed to resolve canonical path for ");
                    return uri;
                }
                // Pick the configured root with the longest path that contains the file
                Map.Entry strategy = null;
                // Appending "/" to the root stops root /a/b from matching /a/bc. Among matching
                // roots the longest path wins: with roots /a and /a/b, the file /a/b/c.txt maps to
                // /a/b.
                for (Map.Entry strategy2 : (Set<Map.Entry>) provider.roots.entrySet()) {
                    String path = ((File) strategy2.getValue()).getPath();
                    if (PathStrategy.removeTrailingSlash(canonicalPath).startsWith(PathStrategy.removeTrailingSlash(path).concat("/"))
                            && (strategy == null || path.length() > ((File) strategy.getValue()).getPath().length())) {
                        strategy = strategy2;
                    }
                }
                if (strategy != null) {
                    String path2 = ((File) strategy.getValue()).getPath();
                    // Strips the root and its separator: root /a/b and file /a/b/x/y.csv give
                    // x/y.csv; a root ending in "/" already includes the separator, so no extra
                    // character is cut.
                    String relativePath = path2.endsWith("/") ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1);
                    uri = new Uri.Builder().scheme("content").authority(provider.authority).encodedPath(Uri.encode((String) strategy.getKey()) + "/" + Uri.encode(relativePath, "/")).build();
                } else {
                    // A file under no configured root is reported and the Uri stays null.
                    BillingLog.report(MessageUtils.concat("Failed to find configured root that contains ", canonicalPath));
                }
                return uri;
            }
            case 4:
            {
                // Task 4: resolves the manufacturer string for a device, using the details
                // activity as the context.
                DeviceDetailsActivity deviceDetailsActivity = (DeviceDetailsActivity) this.target;
                DeviceObj deviceObj = (DeviceObj) this.argument;
                int i = DeviceDetailsActivity.DEFAULT_VALUE;
                return new DeviceManufacturerResolver(
                        deviceDetailsActivity,
                        deviceObj).resolveManufacturer();
            }

            case 3:
            {
                // Task 3: like task 7, but the manufacturer is gated by showVendor, each kept
                // item's connected flag is set from isDuplicate, and the result is sorted with
                // sortDevices.
                DeviceAdapter deviceAdapter = (DeviceAdapter) this.target;
                String searchQuery =
                        (String) this.argument;
                ArrayList<DeviceObj> deviceItemsList = deviceAdapter.allDevices;
                final ArrayList<DeviceObj> filteredList = new ArrayList<>();
                if (!TextUtils2.isEmpty(searchQuery)) {
                    String query2 = searchQuery.toLowerCase(Locale.ROOT);
                    for (int i = 0; i < deviceItemsList.size(); i++) {
                        DeviceObj item = deviceItemsList.get(i);
                        String manufacturer = "";
                        if (deviceAdapter.showVendor) {
                            String rawManufacturer =
                                    new DeviceManufacturerResolver(deviceAdapter.context,
                                            item).resolveManufacturer();
                            manufacturer =
                                    TextUtils2.normalize(rawManufacturer);
                        }
                        String prefix = TextUtils2.normalize(item.macPrefix);
                        String name = TextUtils2.normalize(item.name);
                        // Holds macSuffix, which is searched the same way as the other fields.
                        String ip = TextUtils2.normalize(item.macSuffix);
                        String mac = TextUtils2.normalize(item.macAddress);
                        String host = TextUtils2.normalize(item.hostName);
                        if (prefix.contains(query2) || manufacturer
                                .contains(query2) || name.contains(query2) || host
                                .contains(query2) || mac
                                .contains(query2) || ip.contains(query2)) {
                            // connected is written on the shared DeviceObj, so the same object in
                            // allDevices changes as well.
                            item.connected = deviceAdapter.isDuplicate(item);
                            filteredList.add(item);
                        }
                    }
                } else {


                    // With no query, every device still has connected refreshed before the whole
                    // list is copied.
                    for (int j = 0; j < deviceItemsList.size(); j++) {
                        DeviceObj item2 = deviceItemsList.get(j);
                        item2.connected = deviceAdapter.isDuplicate(item2);
                    }
                    filteredList.addAll(deviceItemsList);
                }
                // Sorting runs after filtering, so only the kept items are ordered.
                deviceAdapter.sortDevices(filteredList);

                return filteredList;
            }

            case 2:
            {
                // Task 2: exports stored devices in the format named by the argument, "csv", "xml"
                // or "json", and returns the written File, or null on a handled failure or an
                // unknown format.
                Context context = (Context) this.target;
                String format = (String) this.argument;
                int resultNone = BackupRestoreActivity.RESULT_NONE;
                // Loader.prepare is called with the context before any repository is created.
                Loader.prepare(context);
                Context appContext = context.getApplicationContext();
                DeviceRepository preference = new DeviceRepository(context, (byte) 14);
                Context preferenceContext = preference.context;
                DeviceRepository deviceRepository = new DeviceRepository(context, (byte) 1);
                DeviceRepository typeRepository = new DeviceRepository(context, (byte) 6);
                Context backupAppContext = context.getApplicationContext();
                DeviceRepository backupRepository = new DeviceRepository(context, (byte) 1);
                Context backupRepositoryContext = backupRepository.context;
                DeviceRepository iconRepository = new DeviceRepository(context, (byte) 6);
                DeviceDetailsResolver detailsResolver = new DeviceDetailsResolver(context);
                // Switching on a null format throws NullPointerException, which leaves call()
                // unchanged.
                switch (format) {
                    case "csv":
                    {
                        // The export file is created before any rows are read; a null result
                        // aborts with null.
                        File exportFile = Loader.createExportFile(appContext, "csv");
                        if (exportFile == null) {
                            return null;
                        }
                        boolean showVendor = preference
                                .shouldShowVendor();
                        boolean showManufacturer = preference
                                .shouldShowManufacturer();
                        boolean showHostName = preference
                                .shouldShowHostName();
                        // MAC addresses are written only when the boolean stored under mac_hide is
                        // true, and it reads as true when no value is stored.
                        boolean showMac = DeviceRepository.getPreferences(preferenceContext)
                                .getBoolean("mac_hide", true);
                        ArrayList<SsidSummary> summaries = deviceRepository.getSsidSummaries();
                        // The header row holds eleven comma-separated upper-case column names, and
                        // each device row below has the same eleven fields in the same order.
                        StringBuilder sb = new StringBuilder();
                        String ssidHeader = "ssid".toUpperCase(Locale.ROOT);
                        sb.append(ssidHeader);
                        sb.append(",");
                        String nameHeader = "name".toUpperCase(Locale.ROOT);
                        sb.append(nameHeader);
                        sb.append(",");
                        String manufacturerHeader = "manufacurer".toUpperCase(Locale.ROOT);
                        sb.append(manufacturerHeader);
                        sb.append(",");
                        String typeHeader = "type".toUpperCase(Locale.ROOT);
                        sb.append(typeHeader);
                        sb.append(",");
                        String hostHeader = "host".toUpperCase(Locale.ROOT);
                        sb.append(hostHeader);
                        sb.append(",");
                        String macHeader = "mac".toUpperCase(Locale.ROOT);
                        sb.append(macHeader);
                        sb.append(",");
                        String ipHeader = "ip".toUpperCase(Locale.ROOT);
                        sb.append(ipHeader);
                        sb.append(",");
                        String gatewayHeader = "gateway".toUpperCase(Locale.ROOT);
                        sb.append(gatewayHeader);
                        sb.append(",");
                        String maskHeader = "mask".toUpperCase(Locale.ROOT);
                        sb.append(maskHeader);
                        sb.append(",");
                        String dns1Header = "dns1".toUpperCase(Locale.ROOT);
                        sb.append(dns1Header);
                        sb.append(",");
                        String dns2Header = "dns2".toUpperCase(Locale.ROOT);
                        sb.append(dns2Header);
                        sb.append("\n");
                        // Rows are grouped by SSID in the order getSsidSummaries returns them; a
                        // null device list for an SSID adds no rows.
                        Iterator<SsidSummary> it = summaries.iterator();
                        while (it.hasNext()) {
                            SsidSummary summary = it.next();
                            ArrayList<DeviceObj> devices = deviceRepository.getDevicesBySsid(summary.ssid);

                            if (devices != null) {
                                for (int i2 = 0; i2 < devices.size(); i2++) {
                                    DeviceObj obj = devices.get(i2);
                                    String manufacturer = new DeviceManufacturerResolver(appContext, obj).resolveManufacturer();
                                    String deviceTypeName = typeRepository.getDeviceTypeName(obj.iconType);
                                    String hostname = obj.hostName;
                                    String suffix = obj.macSuffix;
                                    String gateway = obj.gateway;
                                    String subnet = obj.subnetMask;
                                    String dns1 = obj.dns1;
                                    String dns2 = obj.dns2;
                                    // Each field is either quoted with StringUtils.quote or left
                                    // empty, so a missing value shows as adjacent commas such as
                                    // ",,".
                                    if (AddressUtils.isValid(summary.ssid)) {
                                        sb.append(StringUtils.quote(summary.ssid));
                                    } else {
                                        sb.append("");
                                    }
                                    sb.append(",");
                                    String deviceName = "";
                                    // The name comes from getNameById and falls back to the custom
                                    // name stored for buildLabel(); with showVendor off, the
                                    // column is always empty.
                                    if (showVendor) {
                                        deviceName = deviceRepository.getNameById(obj.id);
                                        if (TextUtils2.isEmpty(deviceName)) {
                                            deviceName = preference.getCustomName(obj.buildLabel());
                                        }
                                    }
                                    if (!showVendor || !TextUtils2.isNotEmpty(deviceName)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(deviceName));
                                    }
                                    sb.append(",");
                                    if (!showManufacturer || !TextUtils2.isNotEmpty(manufacturer)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(manufacturer));
                                    }
                                    sb.append(",");
                                    if (!TextUtils2.isNotEmpty(deviceTypeName)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(deviceTypeName));
                                    }
                                    sb.append(",");
                                    // The host column is filled only when host names are enabled
                                    // and AddressUtils accepts the value as a host name.
                                    if (!showHostName || !AddressUtils.isValidHostName(hostname)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(hostname));
                                    }
                                    sb.append(",");
                                    if (!showMac || !AddressUtils.isValidMac(obj.macAddress)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(obj.macAddress));
                                    }
                                    sb.append(",");
                                    // The IP column holds macSuffix, kept only when AddressUtils
                                    // accepts it as an IP address.
                                    if (!AddressUtils.isValidIp(suffix)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(suffix));
                                    }
                                    sb.append(",");
                                    if (!TextUtils2.isNotEmpty(gateway)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(gateway));
                                    }
                                    sb.append(",");
                                    if (!TextUtils2.isNotEmpty(subnet)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(subnet));
                                    }
                                    sb.append(",");
                                    if (!TextUtils2.isNotEmpty(dns1)) {
                                        sb.append("");
                                    } else {
                                        sb.append(StringUtils.quote(obj.dns1));
                                    }
                                    sb.append(",");
                                    if (TextUtils2.isNotEmpty(dns2)) {
                                        sb.append(StringUtils.quote(dns2));
                                    } else {
                                        sb.append("");
                                    }
                                    sb.append("\n");
                                }
                            }
                        }
                        // The whole CSV is held in memory and written in one call as UTF-8; a
                        // write error returns null.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
                             OutputStreamWriter outputStreamWriter =
                                     new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8)) {
                            outputStreamWriter.write(sb.toString());
                        } catch (IOException ioException) {
                            return null;
                        }
                        return exportFile;
                    }
                    case "xml":
                        try {
                            // XML: a networks root with one network element per SSID summary, and
                            // one device child under it for each device.
                            File exportFile = Loader.createExportFile(appContext, "xml");
                            if (exportFile == null) {
                                return null;
                            }
                            ArrayList<SsidSummary> summaries = deviceRepository.getSsidSummaries();
                            boolean showVendor = preference.shouldShowVendor();
                            boolean showManufacturer = preference.shouldShowManufacturer();
                            boolean showHostName = preference.shouldShowHostName();
                            boolean showMac = DeviceRepository.getPreferences(preferenceContext)
                                    .getBoolean("mac_hide", true);
                            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                    .newDocument();
                            Node networksNode = document.createElement("networks");
                            document.appendChild(networksNode);
                            // A network element is added even when its SSID has no devices, so
                            // empty networks still appear in the output.
                            for (int i2 = 0; i2 < summaries.size(); i2++) {
                                SsidSummary summary = summaries.get(i2);
                                ArrayList<DeviceObj> devices = deviceRepository.getDevicesBySsid(summary.ssid);
                                Element networkElement = document.createElement("network");
                                // Only a valid SSID becomes the ssid attribute; otherwise the
                                // network element has no attributes.
                                if (AddressUtils.isValid(summary.ssid)) {
                                    networkElement.setAttribute("ssid", summary.ssid);
                                }
                                networksNode.appendChild(networkElement);
                                if (devices != null) {
                                    for (int i3 = 0; i3 < devices.size(); i3++) {
                                        DeviceObj obj = devices.get(i3);
                                        String manufacturer = new DeviceManufacturerResolver(appContext, obj).resolveManufacturer();
                                        String deviceTypeName = typeRepository.getDeviceTypeName(obj.iconType);
                                        String hostname = obj.hostName;
                                        String suffix = obj.macSuffix;
                                        String gateway = obj.gateway;
                                        String subnet = obj.subnetMask;
                                        String dns1 = obj.dns1;
                                        String dns2 = obj.dns2;
                                        Node deviceNode = document.createElement("device");
                                        networkElement.appendChild(deviceNode);
                                        String deviceName = "";
                                        if (showVendor) {
                                            deviceName = deviceRepository.getNameById(obj.id);
                                            if (TextUtils2.isEmpty(deviceName)) {
                                                deviceName = preference.getCustomName(obj.buildLabel());
                                            }
                                        }
                                        // Unlike the CSV rows, each field becomes a child element
                                        // only when it has a value, so absent fields are left out
                                        // rather than written empty.
                                        if (TextUtils2.isNotEmpty(deviceName)) {
                                            Node node = document.createElement("name");
                                            node.appendChild(document.createTextNode(deviceName));
                                            deviceNode.appendChild(node);
                                        }
                                        if (showManufacturer && TextUtils2.isNotEmpty(manufacturer)) {
                                            Node node = document.createElement("manufacurer");
                                            node.appendChild(document.createTextNode(manufacturer));
                                            deviceNode.appendChild(node);
                                        }
                                        if (TextUtils2.isNotEmpty(deviceTypeName)) {
                                            Node node = document.createElement("type");
                                            node.appendChild(document.createTextNode(deviceTypeName));
                                            deviceNode.appendChild(node);
                                        }
                                        if (showHostName && AddressUtils.isValidHostName(hostname)) {
                                            Node node = document.createElement("host");
                                            node.appendChild(document.createTextNode(hostname));
                                            deviceNode.appendChild(node);
                                        }
                                        String macAddress = obj.macAddress;
                                        if (showMac && AddressUtils.isValidMac(macAddress)) {
                                            Node node = document.createElement("mac");
                                            node.appendChild(document.createTextNode(macAddress));
                                            deviceNode.appendChild(node);
                                        }
                                        if (AddressUtils.isValidIp(suffix)) {
                                            Node node = document.createElement("ip");
                                            node.appendChild(document.createTextNode(suffix));
                                            deviceNode.appendChild(node);
                                        }
                                        if (TextUtils2.isNotEmpty(gateway)) {
                                            Node node = document.createElement("gateway");
                                            node.appendChild(document.createTextNode(gateway));
                                            deviceNode.appendChild(node);
                                        }
                                        if (TextUtils2.isNotEmpty(subnet)) {
                                            Node node = document.createElement("mask");
                                            node.appendChild(document.createTextNode(subnet));
                                            deviceNode.appendChild(node);
                                        }
                                        if (TextUtils2.isNotEmpty(dns1)) {
                                            Node node = document.createElement("dns1");
                                            node.appendChild(document.createTextNode(dns1));
                                            deviceNode.appendChild(node);
                                        }
                                        if (TextUtils2.isNotEmpty(dns2)) {
                                            Node node = document.createElement("dns2");
                                            node.appendChild(document.createTextNode(dns2));
                                            deviceNode.appendChild(node);
                                        }
                                    }
                                }
                            }
                            // The output is UTF-8 XML indented by four spaces per level, written
                            // straight to the export file.
                            Transformer transformer = TransformerFactory.newInstance().newTransformer();
                            transformer.setOutputProperty("method", "xml");
                            transformer.setOutputProperty("encoding", "UTF-8");
                            transformer.setOutputProperty("indent", "yes");
                            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
                            transformer.transform(new DOMSource(document), new StreamResult(exportFile));
                            return exportFile;
                        } catch (ParserConfigurationException | TransformerException exception) {
                            return null;
                        }
                    case "json":
                    {
                        // JSON backup: a COUNT(*) query checks the table first, and an empty table
                        // or any query failure returns null before rows are read.
                        Cursor countCursor = null;
                        boolean hasDevices;
                        try {
                            countCursor = DeviceRepository.getDatabase(backupRepositoryContext).getReadableDatabase()
                                    .query("network_scanner", new String[]{"COUNT(*)"}, null, null, null, null, null);
                            // moveToFirst is false on an empty cursor, so both an empty result and
                            // a zero count give false.
                            hasDevices = countCursor.moveToFirst() && countCursor.getInt(0) > 0;
                        } catch (Throwable th) {
                            hasDevices = false;
                        }
                        // The count cursor is closed on both the success and failure paths.
                        if (countCursor != null) {
                            countCursor.close();
                        }
                        if (!hasDevices) {
                            return null;
                        }
                        String[] columns = {"id", "ssid", "device_icon", "type", "name", "mac", "host",
                                "ip", "mask", "gateway", "dns1", "dns2", "my_device"};
                        Cursor deviceCursor = null;
                        ArrayList<DeviceObj> backupDevices;
                        try {
                            // All rows are read without a filter; a failure gives an empty list,
                            // which later leads to null.
                            deviceCursor = DeviceRepository.getDatabase(backupRepositoryContext).getReadableDatabase()
                                    .query("network_scanner", columns, null, null, null, null, null);
                            backupDevices = backupRepository.cursorToDevices(deviceCursor);
                        } catch (Throwable th) {
                            backupDevices = new ArrayList<>();
                        }
                        if (deviceCursor != null) {
                            deviceCursor.close();
                        }
                        // Each device's icon type and name are recomputed by iconRepository and
                        // detailsResolver before serialization, so the backup stores the resolved
                        // values.
                        for (int i2 = 0; i2 < backupDevices.size(); i2++) {
                            DeviceObj obj = backupDevices.get(i2);
                            obj.iconType = iconRepository.resolveIconType(obj);
                            obj.name = detailsResolver.resolveName(obj);
                        }
                        JSONArray array;
                        try {
                            if (!backupDevices.isEmpty()) {
                                array = new JSONArray();
                                for (int i2 = 0; i2 < backupDevices.size(); i2++) {
                                    DeviceObj obj = backupDevices.get(i2);
                                    // iconType and deviceType are always written, while the string
                                    // fields go through JsonUtils.putString; the "ssid" key takes
                                    // macPrefix and "ip" takes macSuffix.
                                    JSONObject object = new JSONObject();
                                    object.put("iconType", obj.iconType);
                                    object.put("deviceType", obj.deviceType);
                                    JsonUtils.putString(object, "ssid", obj.macPrefix);
                                    JsonUtils.putString(object, "name", obj.name);
                                    JsonUtils.putString(object, "mac", obj.macAddress);
                                    JsonUtils.putString(object, "host", obj.hostName);
                                    JsonUtils.putString(object, "ip", obj.macSuffix);
                                    JsonUtils.putString(object, "mask", obj.subnetMask);
                                    JsonUtils.putString(object, "gateway", obj.gateway);
                                    JsonUtils.putString(object, "dns1", obj.dns1);
                                    JsonUtils.putString(object, "dns2", obj.dns2);
                                    array.put(object);
                                }
                            } else {
                                array = null;
                            }
                        } catch (JSONException jsonException) {
                            array = null;
                        }
                        // An empty device list or a JSONException both end the export with null.
                        if (array == null) {
                            return null;
                        }
                        String json = array.toString();
                        File backupDir = Loader.getBackupDir(backupAppContext);
                        // The JSON is written only when a backup directory is available and the
                        // text is not empty.
                        if (backupDir == null || TextUtils2.isEmpty(json)) {
                            return null;
                        }
                        // The name is "backup_" plus the current time in pattern ddMMMyy_HH:mm:ss
                        // in the default locale, then ".json"; two backups within the same second
                        // share a name, and FileOutputStream truncates the earlier file.
                        String fileName = "backup_" + new SimpleDateFormat("ddMMMyy_HH:mm:ss",
                                Locale.getDefault()).format(new Date()) + ".json";
                        File backupFile = new File(backupDir, fileName);
                        // The JSON text is written as UTF-8 bytes; a write error returns null.
                        try (FileOutputStream stream = new FileOutputStream(backupFile)) {
                            stream.write(json.getBytes(StandardCharsets.UTF_8));
                        } catch (IOException ioException) {
                            return null;
                        }
                        return backupFile;
                    }
                    default:
                        return null;
                }
            }

            case 1:
            {
                // Task 1: copies the chosen backup Uri into a temporary JSON file in the cache
                // directory and returns it, or null when it cannot be read, is too large or holds
                // no content.
                BackupRestoreActivity backupRestoreActivity =
                        (BackupRestoreActivity) this.target;
                Uri fileUri =
                        (Uri) this.argument;
                int i = BackupRestoreActivity.RESULT_NONE;
                File file = null;
                try (InputStream openInputStream = backupRestoreActivity.getContentResolver()
                        .openInputStream(fileUri)) {
                    // openInputStream can return null, which leaves file null so the method ends
                    // with null below.
                    if (openInputStream != null) {
                        // createTempFile gives each import a unique name, so concurrent imports do
                        // not overwrite one another.
                        file = File.createTempFile(
                                "backup_import_", ".json",
                                backupRestoreActivity.getCacheDir());
                        try (OutputStream outputStream =
                                     Files.newOutputStream(
                                             file.toPath())) {
                            int totalRead = 0;
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = openInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                // Imports are limited to 8 MiB
                                if (read > 8388608 - totalRead) {
                                    // Thrown before writing, so the copy never exceeds 8388608
                                    // bytes; comparing against the space left avoids adding to
                                    // totalRead. With 8,386,560 bytes read, a further 4096-byte
                                    // read exceeds the 2048 left and aborts.
                                    throw new IOException(
                                            "Backup exceeds import size limit");
                                }
                                outputStream.write(buffer, 0, read);
                                totalRead += read;
                            }
                        }
                    }
                } catch (IOException | SecurityException e) {
                    // Read, write or permission failures delete any partial temp file and give
                    // null.
                    ComposeTypes.deleteQuietly(file);
                    file = null;
                }
                backupRestoreActivity.getApplicationContext();
                new DeviceRepository(backupRestoreActivity, (byte) 1);
                new DeviceRepository(backupRestoreActivity, (byte) 6);
                new DeviceDetailsResolver(backupRestoreActivity);
                // A copied file that DeviceCreator.readContent finds empty is deleted as well, so
                // only a file with content is returned.
                if (file == null || DeviceCreator.readContent(file).isEmpty()) {
                    ComposeTypes.deleteQuietly(file);
                    file = null;
                }
                return file;
            }

            case 0:
            {
                // Task 0: reads the backup file into a String with DeviceCreator.readBackup and
                // returns it.
                BackupRestoreActivity backupRestoreActivity2 =
                        (BackupRestoreActivity) this.target;
                File backupFile =
                        (File) this.argument;
                int i4 = BackupRestoreActivity.RESULT_NONE;
                try {


                    String fileContent = new DeviceCreator(backupRestoreActivity2, (byte) 12).readBackup(backupFile);
                    return fileContent;
                } finally {
                    // The file is deleted in finally whether reading succeeds or throws, so each
                    // file is consumed by exactly one read.
                    ComposeTypes.deleteQuietly(backupFile);
                }
            }

            default:
            {
                // Any other task number: writes argument to objectStore.a by serializing it into a
                // sibling ".temp" file and then renaming that file over the target.
                ads_mobile_sdk.vt0 objectStore = (ads_mobile_sdk.vt0) this.target;
                Object value =
                        this.argument;
                // Locking the store makes writes run one at a time, so two tasks never use the
                // same temporary file at once.
                synchronized (objectStore) {
                    // ensureDir is called on the target before the temporary file is built from
                    // its parent and name.
                    FileUtils.ensureDir(objectStore.a);
                    File temporaryFile = new File(objectStore.a.getParent(),
                            objectStore.a.getName() + ".temp");
                    try {
                        try (FileOutputStream fos = new FileOutputStream(
                                temporaryFile)) {
                            // objectStore.c.a writes the value into the stream, and the stream is
                            // closed before the rename.
                            objectStore.c.a(value, fos);
                        }
                        // The target is replaced only after the temporary file is fully written
                        // and closed; a rename that returns false becomes an IOException.
                        if (!temporaryFile.renameTo(objectStore.a)) {
                            throw new IOException("Failed to rename file.");
                        }
                    } catch (IOException e) {
                        // Any IOException removes the temporary file and is rethrown to the
                        // caller.
                        temporaryFile.delete();
                        throw e;
                    }
                }
                return null;
            }
        }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a checked exception such as
            // JSONException or an IOException escapes without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw before the call so the
        // compiler treats the branch as ended.
        throw (T) thrown;
    }
}
