/*
 * Finds the hosts on the phone's Wi-Fi subnet and builds a device list for them. refresh drives
 * the whole path: it derives the address range from the current IP and netmask, probes each
 * address on a 64-thread pool, and adds neighbour-table entries through resolveMacAddresses. It
 * then fills in host names, MACs, makers, names and icons, drops duplicates and writes the devices
 * to the database. Each stage is tied to a generation number that refresh and stop both bump, so
 * isCurrent makes stale work and progress posts end early. stop may run on another thread during
 * refresh; it cancels the shared scanTask, unblocks its counter and shuts the probe pool down.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.obriria.wifinetworkscanner.network.MacResolver;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.json.JSONObject;

public final class NetworkScanHelper {
    public final Context context;
    public final String ssid;
    public final ScanCallback scanCallback;
    public final SelectionState scanSettings;
    public final Dispatcher2 resolverConfig;
    /**
     * Bumped by each refresh and by stop; work that captured an older value fails isCurrent and
     * winds down.
     */
    public final AtomicInteger generation;
    /**
     * Set true when refresh starts, and false by stop and after a refresh completes; isCurrent
     * requires it.
     */
    public final AtomicBoolean active;
    public final MultiTaskHandler updateTask;
    public final DeviceRepository deviceDatabase;
    /**
     * Set by stop; while true, isCurrent returns false for every generation, and nothing in this
     * class clears it.
     */
    public final AtomicBoolean stopped;
    /**
     * Volatile so that stop, running on another thread, sees the task refresh stored and can
     * cancel it.
     */
    public volatile ScanTask2 scanTask;

    // Adds the device when its IP is valid and not yet listed, and its MAC (if valid) is not yet listed.
    public static void addUniqueDevice(List<DeviceObj> list, DeviceObj device) {
        boolean newIp = AddressUtils.isValidIp(device.macSuffix) && CoroutineBuilder.indexOfIp(device.macSuffix, list) == -1;
        // && binds before ?:, so the MAC test decides only when the IP is new and the MAC valid;
        // e.g. a new IP with an invalid MAC is added on the IP alone, while a new IP whose valid
        // MAC is already listed is skipped.
        if (newIp && AddressUtils.isValidMac(device.macAddress) ? CoroutineBuilder.indexOfMac(device.macAddress, list) == -1 : newIp)
            list.add(device);
    }

    /**
     * Keeps the first device for each IP and each MAC and removes the rest, along with nulls and
     * devices without a valid IP, in one pass with the list's iterator.
     */
    public static void removeDuplicates(List<DeviceObj> list) {
        HashSet<String> ips = new HashSet<>();
        HashSet<String> macs = new HashSet<>();
        Iterator<DeviceObj> it = list.iterator();
        while (it.hasNext()) {
            DeviceObj device = it.next();
            String rawMac;
            boolean valid_ip = device != null && AddressUtils.isValidIp(device.macSuffix);
            // MACs are upper-cased so that lower- and upper-case spellings of the same address
            // count as one.
            String mac = (device != null && (rawMac = device.macAddress) != null) ? rawMac.toUpperCase(java.util.Locale.ROOT) : "";
            boolean valid_mac = AddressUtils.isValidMac(mac);
            // Set.add returns false for a value already seen. Both sets record a device's valid IP
            // and MAC even when that device is removed, so they still block later devices.
            boolean duplicate_ip = valid_ip && !ips.add(device.macSuffix);
            boolean duplicate_mac = valid_mac && !macs.add(mac);
            if (valid_ip && !duplicate_ip && !duplicate_mac)
                continue;
            it.remove();
        }
    }

    /**
     * Only the context is checked for null; the repository holding the stored host-to-MAC map and
     * the update handler are built once here.
     */
    public NetworkScanHelper(Context ctx, Dispatcher2 config, ScanCallback cb, SelectionState settings, String s) {
        this.context = ObjectUtils.requireNonNull(ctx);
        this.ssid = s;
        this.scanSettings = settings;
        this.scanCallback = cb;
        this.deviceDatabase = new DeviceRepository(ctx, (byte) 14);
        this.active = new AtomicBoolean();
        this.stopped = new AtomicBoolean(false);
        this.generation = new AtomicInteger();
        this.resolverConfig = config;

        this.updateTask = new MultiTaskHandler(this, (byte) 9);
    }

    /**
     * Looks up host names for ips in parallel, then walks devices. Missing names come from that
     * lookup, and the own device (deviceType 0) gets the MAC of wlan0. Each other device gets the
     * MAC stored for its host name, or an empty string.
     */
    public final void resolveDevices(List<DeviceObj> devices, ArrayList<String> ips, String gatewayIp) {
        ResolverAdapter resolver = new ResolverAdapter((byte) 0);
        ConcurrentHashMap<String, String> hostnames = new ConcurrentHashMap<>();
        // With no IPs or an interrupted thread the lookup is skipped, but the device loop below
        // still runs and still resets every MAC.
        if (!ips.isEmpty() && !Thread.currentThread().isInterrupted()) {
            PingConfig counter = new PingConfig(ips.size());
            ThreadPoolExecutor executor = ExecutorUtils.createCallerRunsPool("HOSTNAME RESOLVER");
            try {
                for (String ip : ips) {
                    if (Thread.currentThread().isInterrupted())
                        throw new InterruptedException("Hostname discovery interrupted");
                    executor.execute(new TaskRunnable3(resolver, ip, gatewayIp, hostnames, counter));
                    // Submissions are spaced 10 ms apart, so 254 addresses add about 2.5 s before
                    // the wait starts.
                    TimeUnit.MILLISECONDS.sleep(10L);
                }
                counter.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller; the executor is still shut down, and
                // names found so far are still used.
                Thread.currentThread().interrupt();
            } finally {
                ExecutorUtils.shutdownAndAwait(executor);
            }
        }
        // Names are read from a plain copy taken after the pool has been shut down.
        HashMap<String, String> snapshot = new HashMap<>(hostnames);
        for (int i = 0; i < devices.size(); i++) {
            DeviceObj device = devices.get(i);
            if (!AddressUtils.isValidHostname(device.hostName))
                device.hostName = snapshot.get(device.macSuffix);
            if (device.deviceType == 0) {
                // Own device: read the MAC of the wlan0 interface
                String mac = "";
                try {
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    if (interfaces != null) {
                        for (NetworkInterface iface : Collections.list(interfaces)) {
                            // Only the interface named wlan0, in any case, is used; the first one
                            // with a valid hardware address wins.
                            if (iface != null && iface.getName().equalsIgnoreCase("wlan0")) {
                                byte[] macBytes = iface.getHardwareAddress();
                                if (macBytes != null) {
                                    StringBuilder builder = new StringBuilder();
                                    for (byte b : macBytes)
                                        builder.append(String.format("%02X:", b));
                                    if (builder.length() > 0)
                                        builder.deleteCharAt(builder.length() - 1);
                                    String result = builder.toString();
                                    if (AddressUtils.isValidMac(result)) {
                                        mac = result;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (SocketException ignored) {
                }
                // If no interface qualifies, or listing fails with SocketException, the own
                // device's MAC is empty.
                device.macAddress = mac;
            } else {
                String mac = "";
                String hostname = device.hostName;
                if (AddressUtils.isValidHostname(hostname)) {
                    // Keys are stored lower-case by saveHostMacMap, so the host name is lowered
                    // before the lookup.
                    String key = hostname.toLowerCase(java.util.Locale.ROOT);
                    DeviceRepository dbs = new DeviceRepository(context, (byte) 14);
                    HashMap<String, String> map = dbs.getHostMacMap();
                    if (map.containsKey(key)) {
                        String m = map.get(key);
                        mac = m != null ? m : "";
                    }
                }
                // A value from the map that is not a valid MAC is cleared rather than kept.
                if (!AddressUtils.isValidMac(mac))
                    mac = "";
                device.macAddress = mac;
            }
        }
    }

    /**
     * True only while the helper is not stopped, a scan is active and gen is still the latest;
     * e.g. a scan started as generation 5 stops counting once stop or a new refresh moves the
     * counter to 6.
     */
    public final boolean isCurrent(int gen) {
        return !stopped.get() && active.get() && generation.get() == gen;
    }

    /**
     * For each device with a host name, fills in a maker from brand keywords when the resolver
     * finds none and adds new host-to-MAC pairs to the stored map. It then rewrites the whole map
     * to preferences; an empty list writes nothing.
     */
    public final void saveHostMacMap(List<DeviceObj> devices) {
        if (!devices.isEmpty()) {
            DeviceRepository db = deviceDatabase;
            HashMap<String, String> map = db.getHostMacMap();
            for (int i = 0; i < devices.size(); i++) {
                DeviceObj device = devices.get(i);
                if (device != null) {
                    String hostname = device.hostName;
                    String mac = device.macAddress;
                    if (AddressUtils.isValidHostname(hostname)) {
                        DeviceManufacturerResolver resolver = new DeviceManufacturerResolver(context, device);
                        if (TextUtils2.isEmpty(resolver.resolveManufacturer())) {
                            String resolved = "";
                            if (AddressUtils.isValidHostname(hostname)) {
                                // The first brand key found inside the lower-cased host name wins,
                                // in the map's iteration order; with no match an empty name is
                                // stored.
                                for (Map.Entry<String, VendorEntry> brand : DeviceManufacturerResolver.brandManufacturers.entrySet()) {
                                    String key = brand.getKey();
                                    VendorEntry vendor = brand.getValue();
                                    if (key != null && vendor != null && hostname.toLowerCase(java.util.Locale.ROOT).contains(key)) {
                                        resolved = vendor.name;
                                        break;
                                    }
                                }
                            }
                            DeviceObj target = resolver.deviceInfo;
                            target.buildLabel();
                            // The result, possibly empty, is recorded under the device's label
                            // through the resolver's preferences.
                            resolver.prefs.setManufacturer(target.buildLabel(), resolved);
                        }
                    }
                    // An existing entry for the host is kept, so a host later seen with a
                    // different MAC keeps its first stored MAC.
                    if (AddressUtils.isValidHostname(hostname) && AddressUtils.isValidMac(mac) && !map.containsKey(hostname.toLowerCase(java.util.Locale.ROOT)))
                        map.put(hostname.toLowerCase(java.util.Locale.ROOT), mac);
                }
            }
            // Before saving, keys are lowered, MACs upper-cased and invalid pairs dropped;
            // fillHostnames compares upper-cased MACs, so this keeps its reverse lookups matching.
            HashMap<String, String> normalized = new HashMap<>();
            if (!map.isEmpty()) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String host = entry.getKey();
                    String mac = entry.getValue();
                    if (!TextUtils2.isEmpty(host) && !TextUtils2.isEmpty(mac)) {
                        host = host.toLowerCase(java.util.Locale.ROOT);
                        mac = mac.toUpperCase(java.util.Locale.ROOT);
                        if (AddressUtils.isValidHostname(host) && AddressUtils.isValidMac(mac))
                            normalized.put(host, mac);
                    }
                }
            }
            // Saved as one JSON object under json_map_host_mac; SharedPreferences.apply writes
            // asynchronously, so the call returns before the value is on disk.
            String json = new JSONObject(normalized).toString();
            DeviceRepository store = deviceDatabase;
            SharedPreferences prefs = DeviceRepository.getPreferences(store.context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("json_map_host_mac", json);
            editor.apply();
        }
    }

    /**
     * For each device, optionally runs manufacturer resolution, then sets iconType and name from
     * the two resolvers.
     */
    public final void fillDeviceDetails(List<DeviceObj> devices) {
        if (!devices.isEmpty()) {
            DeviceRepository df = new DeviceRepository(context, (byte) 6);
            DeviceDetailsResolver dr = new DeviceDetailsResolver(context);
            for (int i = 0; i < devices.size(); i++) {
                DeviceObj device = devices.get(i);
                // The setting is read again for every device.
                if (deviceDatabase.shouldShowManufacturer())
                    new DeviceManufacturerResolver(context, device).resolveManufacturer();
                device.iconType = df.resolveIconType(device);
                device.name = dr.resolveName(device);
            }
        }
    }

    /**
     * Reverse lookup for devices that have a valid MAC but no valid host name: the stored map is
     * scanned for the first host whose MAC equals the device's MAC in upper case.
     */
    public final void fillHostnames(List<DeviceObj> devices) {
        if (!devices.isEmpty()) {
            for (int i = 0; i < devices.size(); i++) {
                String hostname;
                DeviceObj device = devices.get(i);
                if (device != null) {
                    String mac = device.macAddress;
                    if (!AddressUtils.isValidHostname(device.hostName) && AddressUtils.isValidMac(mac)) {
                        String upper = "";
                        if (AddressUtils.isValidMac(mac)) {
                            mac = mac.toUpperCase(java.util.Locale.ROOT);
                            DeviceRepository dbs = new DeviceRepository(context, (byte) 14);
                            HashMap<String, String> maps = dbs.getHostMacMap();
                            for (Map.Entry<String, String> entry : maps.entrySet())
                                if (mac.equals(entry.getValue())) {
                                    hostname = entry.getKey();
                                    upper = hostname;
                                    break;
                                }
                        }
                        // Without a match, the host name is set to an empty string, replacing the
                        // invalid value.
                        hostname = upper;
                        device.hostName = hostname;
                    }
                }
            }
        }
    }

    /**
     * Writes devices only when the scan setting is on, both connection checks pass and the list is
     * non-empty.
     */
    public final void saveDevices(List<DeviceObj> devices, int gen) {
        boolean valid_scan = Utils.isNetworkConnected(this.context) && Utils.isWifiConnected(this.context);
        if (!this.scanSettings.isEnabled() || !valid_scan || !CoroutineBuilder.isNotEmpty(devices))
            return;
        DeviceRepository repository = new DeviceRepository(this.context, (byte) 1);
        // A RuntimeException ends the loop quietly; devices already written stay written.
        try {
            // Stops as soon as the scan is no longer current, leaving the earlier devices saved.
            for (int i = 0; i < devices.size() && this.isCurrent(gen); ++i) {
                DeviceObj device = devices.get(i);
                if (!repository.deviceExists(device)) {
                    // A new device is first tried as an update; when updateDevice returns 0 it is
                    // inserted directly into the network_scanner table.
                    if (repository.updateDevice(null, device) == 0) {
                        SQLiteDatabase db = DeviceRepository.getDatabase(repository.context).getWritableDatabase();
                        ContentValues values = DeviceRepository.toContentValues(device);
                        db.insert("network_scanner", null, values);
                    }
                    continue;
                }
                repository.updateDevice(null, device);
            }
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * i is the progress percent. The check runs on the caller's thread, and gen goes along with
     * the runnable because the scan may turn stale before the main thread runs it.
     */
    public final void postUpdate(final int i, int gen) {
        if (!this.isCurrent(gen))
            return;
        new Handler(Looper.getMainLooper()).post(new UpdateRunnable(this, gen, i));
    }

    /**
     * Fills device MACs from the system neighbour tables and adds table entries as new devices;
     * above SDK 31 it does nothing. Entries are keyed by IP in snapshot, which refresh reads again
     * afterwards.
     */
    public final void resolveMacAddresses(DeviceCreator creator, List<DeviceObj> devices, ConcurrentHashMap<String, String> snapshot, String ipRange, String gatewayIp, ConcurrentHashMap.KeySetView<String, Boolean> fallback, int gen) {
        int api = Build.VERSION.SDK_INT;
        if (api > 31)
            return;
        String prefix = IpUtils.getNetworkPrefix(ipRange);
        List<String> userIps = devices.stream()
                .map(new MacMapper((byte) 0))
                .collect(Collectors.toList());
        MacResolver resolver = new MacResolver(this.resolverConfig);
        resolver.resolveMacs(snapshot, userIps, ipRange);
        if (this.isCurrent(gen) && api <= 31 && !Thread.currentThread().isInterrupted()) {
            // 3,500,000,000 ns is 3.5 s; the same absolute deadline goes to all three reads rather
            // than a fresh one each.
            long deadline = System.nanoTime() + 3500000000L;
            resolver.readNdkTable(snapshot, null, deadline);
            MacResolver.readArpFile(snapshot, null, deadline);
            resolver.readNeighTable(snapshot, null, deadline);
        }
        for (int i = 0; i < devices.size(); i++) {
            DeviceObj device = devices.get(i);
            if (device != null && snapshot.containsKey(device.macSuffix))
                device.macAddress = snapshot.get(device.macSuffix);
        }
        int index = CoroutineBuilder.indexOfIp(gatewayIp, devices);
        // The range check keeps a -1 index, meaning no gateway is listed, from reaching
        // devices.get.
        String gatewayMac = AddressUtils.isInRange(index, devices.size()) ? devices.get(index).macAddress : "";
        if (AddressUtils.isValidMac(gatewayMac)) {
            // Drop fallback entries that only mirror the gateway's MAC
            Iterator<DeviceObj> iterator = devices.iterator();
            while (iterator.hasNext()) {
                DeviceObj device = iterator.next();
                // Removes a fallback device, other than the gateway itself, whose MAC equals the
                // gateway's, and forgets its IP. refresh passes a new empty set, so nothing is
                // removed there.
                if (device != null && !gatewayIp.equals(device.macSuffix) && fallback.contains(device.macSuffix) && gatewayMac.equalsIgnoreCase(device.macAddress)) {
                    fallback.remove(device.macSuffix);
                    iterator.remove();
                }
            }
        }
        if (!this.isCurrent(gen))
            return;
        for (Map.Entry<String, String> entry : snapshot.entrySet()) {
            String ip = entry.getKey();
            String mac = entry.getValue();
            // An entry qualifies only with a valid IP and MAC and the same network prefix as
            // ipRange, so addresses from other subnets in the tables are ignored.
            boolean validEntry = AddressUtils.isValidIp(ip) && AddressUtils.isValidMac(mac) && IpUtils.getNetworkPrefix(ip).equals(prefix);
            boolean alreadyKnown = fallback.contains(ip);
            boolean ipExists = CoroutineBuilder.indexOfIp(ip, devices) != -1;
            boolean macExists = CoroutineBuilder.indexOfMac(mac, devices) != -1;
            int gwIndex = CoroutineBuilder.indexOfIp(gatewayIp, devices);
            String gwMac = AddressUtils.isInRange(gwIndex, devices.size()) ? devices.get(gwIndex).macAddress : "";
            // Another IP reporting the gateway's MAC is not added as a separate device.
            boolean gatewayDup = !ip.equals(gatewayIp) && AddressUtils.isValidMac(gwMac) && gwMac.equalsIgnoreCase(mac);
            if (validEntry && !alreadyKnown && !ipExists && !macExists && !gatewayDup && this.isCurrent(gen)) {
                DeviceObj newDevice = creator.createDevice(ip);
                newDevice.macAddress = mac;
                // addUniqueDevice checks IP and MAC again against the growing list.
                addUniqueDevice(devices, newDevice);
            }
        }
    }

    /**
     * Runs one scan of the Wi-Fi subnet: sweeps every host address (at most the /24 around the
     * own address) with a reachability probe, adds the neighbour-table entries, then fills in
     * MACs, host names, makers, names and icons and saves the devices of this network.
     */
    public final ScanResult refresh() {
        // A new generation makes any earlier scan still running fail isCurrent and stop.
        int gen = generation.incrementAndGet();
        active.set(true);
        IpInfo info = new TaggedHolder(context, (byte) 17).getIpInfo();
        if (info == null || !AddressUtils.isValidIp(info.ipAddress))
            return new ScanResult(Utils.isWifiConnected(context) ? 2 : 3, null);
        String ownIp = info.ipAddress;
        String gatewayIp = AddressUtils.isValidIp(info.gateway) ? info.gateway : "";
        int prefixLength = 24;
        if (AddressUtils.isValidIp(info.netmask))
            prefixLength = Integer.bitCount(ipToInt(info.netmask));
        // Clamped to 24..30, so a /16 network is swept only within the own /24 (254 hosts), and a
        // /30 gives 2 hosts.
        prefixLength = Math.max(24, Math.min(30, prefixLength));
        int mask = -1 << (32 - prefixLength);
        int base = ipToInt(ownIp) & mask;
        // ~mask is the largest host part; subtracting 1 leaves out the broadcast address, and the
        // loop starting at 1 leaves out the network address, so /24 gives .1 to .254.
        int hostCount = ~mask - 1;
        ArrayList<String> hosts = new ArrayList<>();
        for (int i = 1; i <= hostCount; i++)
            hosts.add(intToIp(base + i));

        ScanTask2 task = new ScanTask2(hosts.size());
        // Published before any probe starts, so stop can cancel this scan.
        scanTask = task;
        Set<String> reachable = ConcurrentHashMap.newKeySet();
        AtomicInteger done = new AtomicInteger();
        ThreadPoolExecutor executor = ThreadPools.createPool("NETWORK SCAN", 64);
        task.executor = executor;
        try {
            for (String ip : hosts)
                executor.execute(() -> probe(task, ip, reachable, done, hosts.size(), gen));
            // Each probe marks the counter done in its finally block; stop releases the counter so
            // this wait can end early.
            task.counter.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ExecutorUtils.shutdownAndAwait(executor);
        }
        if (!isCurrent(gen) || task.cancelled.get())
            return new ScanResult(4, null);

        // The own address and the gateway always count as found.
        reachable.add(ownIp);
        if (AddressUtils.isValidIp(gatewayIp))
            reachable.add(gatewayIp);
        ArrayList<String> ips = new ArrayList<>(reachable);
        // ipToInt is negative for first octets of 128 and up, so an unsigned compare is needed to
        // keep 10.x before 192.x in ascending order.
        ips.sort((a, b) -> Integer.compareUnsigned(ipToInt(a), ipToInt(b)));
        ArrayList<DeviceObj> devices = new ArrayList<>();
        for (String ip : ips) {
            DeviceObj device = newDevice(ip, ownIp, gatewayIp, info);
            addUniqueDevice(devices, device);
        }
        try {
            ConcurrentHashMap<String, String> macs = new ConcurrentHashMap<>();
            // Devices found only in the neighbour tables are built by DeviceCreator; the fallback
            // set starts empty.
            resolveMacAddresses(new DeviceCreator(this, (byte) 15), devices, macs, ownIp, gatewayIp, ConcurrentHashMap.newKeySet(), gen);
            if (!isCurrent(gen))
                return new ScanResult(4, null);
            // Includes devices added from the tables, so they get host names too.
            ArrayList<String> all = new ArrayList<>();
            for (DeviceObj device : devices)
                all.add(device.macSuffix);
            resolveDevices(devices, all, gatewayIp);
            // resolveDevices sets the MAC from stored host names; the table read above wins.
            for (DeviceObj device : devices) {
                String mac = macs.get(device.macSuffix);
                // The own device (deviceType 0) keeps the wlan0 MAC.
                if (device.deviceType != 0 && AddressUtils.isValidMac(mac))
                    device.macAddress = mac;
            }
            fillHostnames(devices);
            try {
                saveHostMacMap(devices);
            } catch (RuntimeException e) {
                // The brand table can be unset (see DeviceManufacturerResolver); the devices
                // found still count.
            }
            fillDeviceDetails(devices);
            // Duplicates are removed only after all details are filled, keeping the first device
            // for each IP or MAC in address order.
            removeDuplicates(devices);
            if (!isCurrent(gen))
                return new ScanResult(4, null);
            saveDevices(devices, gen);
        } catch (RuntimeException e) {
            // Any RuntimeException in these steps ends the scan with code 4 and no devices.
            return new ScanResult(4, null);
        }
        // 100 is posted only here, after saving; probes post at most 99.
        postUpdate(100, gen);
        active.set(false);
        return new ScanResult(1, devices);
    }

    // Marks ip as found when it answers an echo or accepts / refuses a TCP connection on a
    // common port (a refusal also proves a live host); progress goes out in whole percents.
    public final void probe(ScanTask2 task, String ip, Set<String> reachable, AtomicInteger done, int total, int gen) {
        try {
            // Skipped probes still reach the finally block, so the counter and progress stay
            // complete.
            if (task.cancelled.get() || !isCurrent(gen) || Thread.currentThread().isInterrupted())
                return;
            boolean found = false;
            try {
                // Uses a 400 ms timeout; InetAddress.isReachable sends an ICMP echo when allowed
                // and otherwise tries TCP on port 7.
                found = java.net.InetAddress.getByName(ip).isReachable(400);
            } catch (java.io.IOException ignored) {
            }
            // Ports are tried in order with 150 ms each until one succeeds, so a silent host costs
            // about 400 + 4 × 150 = 1000 ms.
            for (int port : new int[]{80, 443, 22, 62078}) {
                if (found || task.cancelled.get())
                    break;
                try (java.net.Socket socket = new java.net.Socket()) {
                    socket.connect(new java.net.InetSocketAddress(ip, port), 150);
                    found = true;
                } catch (java.net.ConnectException e) {
                    // A refusal is recognised by the exception text containing "refused"; any
                    // other connect error leaves the host unfound for this port.
                    found = e.getMessage() != null && e.getMessage().contains("refused");
                } catch (java.io.IOException ignored) {
                }
            }
            if (found)
                reachable.add(ip);
        } finally {
            int count = done.incrementAndGet();
            // Scaled to 0..99 and posted only when the whole percent changes; e.g. with 254 hosts,
            // the 3rd finished probe moves 0 to 1 and the 254th reaches 99. max(1, total) avoids
            // dividing by zero.
            int percent = count * 99 / Math.max(1, total);
            if (percent != (count - 1) * 99 / Math.max(1, total))
                postUpdate(percent, gen);
            task.counter.done();
        }
    }

    // The device for one found address; deviceType 0 is this phone, 1 the gateway, 2 any other host.
    public final DeviceObj newDevice(String ip, String ownIp, String gatewayIp, IpInfo info) {
        DeviceObj device = new DeviceObj();
        device.macSuffix = ip;
        device.macPrefix = ssid;
        device.deviceType = ip.equals(ownIp) ? 0 : ip.equals(gatewayIp) ? 1 : 2;
        // The same network settings from info are copied to every device.
        device.gateway = info.gateway;
        device.subnetMask = info.netmask;
        device.dns1 = info.dns1;
        device.dns2 = info.dns2;
        device.connected = true;
        return device;
    }

    public static int ipToInt(String ip) {
        String[] parts = ip.trim().split("\\.");
        return (Integer.parseInt(parts[0]) << 24) | (Integer.parseInt(parts[1]) << 16) | (Integer.parseInt(parts[2]) << 8) | Integer.parseInt(parts[3]);
    }

    public static String intToIp(int value) {
        // >>> keeps the top octet unsigned, so 0xC0A8010A comes back as 192.168.1.10.
        return ((value >>> 24) & 255) + "." + ((value >>> 16) & 255) + "." + ((value >>> 8) & 255) + "." + (value & 255);
    }

    /**
     * Sets the stopped flag and bumps the generation first so every isCurrent check fails.
     * Releasing the counter frees refresh from its wait, and shutdownNow interrupts running
     * probes. Before any scan, scanTask is null and only the flags and the resolver are touched.
     */
    public final void stop() {
        this.stopped.set(true);
        this.active.set(false);
        this.generation.incrementAndGet();
        ScanTask2 task = this.scanTask;
        if (task != null) {
            task.cancelled.set(true);
            PingConfig counter = task.counter;
            counter.release();
            task.cancel();
            ThreadPoolExecutor loader = task.executor;
            if (loader != null)
                loader.shutdownNow();
        }
        this.resolverConfig.cancel();
    }
}
