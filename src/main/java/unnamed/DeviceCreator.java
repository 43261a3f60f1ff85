package unnamed;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Several small jobs told apart by kind: 3 holds the change-icon views (rootLayout, mtChangeIcon,
 * rvIcons), 12 reads a backup file, 15 creates a device found by a scan. The remaining members
 * stand in for merged library builders (datatransport context builder, Glide loader factory).
 */
public final class DeviceCreator {
    public final byte kind;
    public final Object target;
    public View rootLayout, mtChangeIcon, rvIcons;
    // datatransport TransportContext.Builder
    public String backendName;
    public Object option, priority, extras, payload, destination;

    public DeviceCreator() {
        this.kind = 0;
        this.target = null;
    }

    public DeviceCreator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public DeviceCreator(View root, View rootLayout, View mtChangeIcon, View rvIcons, byte kind) {
        this.kind = kind;
        this.target = root;
        this.rootLayout = rootLayout;
        this.mtChangeIcon = mtChangeIcon;
        this.rvIcons = rvIcons;
    }

    /** The text of a backup file ("" when it cannot be read). */
    public final String readBackup(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    /** The devices of a backup file as written by the JSON backup; empty when none or invalid. */
    public static ArrayList<DeviceObj> readContent(File file) {
        return parseDevices(new DeviceCreator(null, (byte) 12).readBackup(file));
    }

    public static ArrayList<DeviceObj> parseDevices(String json) {
        ArrayList<DeviceObj> devices = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // An entry without an IP address is no device of a backup.
                if (!TextChecks.hasText(object.optString("ip", ""))) {
                    continue;
                }
                DeviceObj device = new DeviceObj();
                device.iconType = object.optInt("iconType", -1);
                device.deviceType = object.optInt("deviceType", -1);
                device.macPrefix = object.optString("ssid", "");
                device.name = object.optString("name", "");
                device.macAddress = object.optString("mac", "");
                device.hostName = object.optString("host", "");
                device.macSuffix = object.optString("ip", "");
                device.subnetMask = object.optString("mask", "");
                device.gateway = object.optString("gateway", "");
                device.dns1 = object.optString("dns1", "");
                device.dns2 = object.optString("dns2", "");
                devices.add(device);
            }
        } catch (JSONException e) {
            devices.clear();
        }
        return devices;
    }

    /** Kind 15: a device of the scanned network (macPrefix = SSID, macSuffix = IP). */
    public final DeviceObj createDevice(String ip) {
        DeviceObj device = new DeviceObj();
        device.macSuffix = ip;
        device.macPrefix = ((NetworkScanHelper) target).ssid;
        device.deviceType = 2;
        device.connected = true;
        return device;
    }

    public final DeviceCreator setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    public final Object build() {
        return this;
    }

    public final Object buildLoader(Class modelClass, Class dataClass) {
        return null;
    }

    public final Object getFactory(Class modelClass, Class dataClass) {
        return null;
    }
}
