package unnamed;

import java.util.Collection;
import java.util.List;

/** Device-list helpers of the scan. */
public final class CoroutineBuilder {

    // Index of the first device with this IP, or -1.
    public static int indexOfIp(String ip, List<DeviceObj> devices) {
        if (ip == null || devices == null)
            return -1;
        for (int i = 0; i < devices.size(); i++) {
            DeviceObj device = devices.get(i);
            if (device != null && ip.equals(device.macSuffix))
                return i;
        }
        return -1;
    }

    // Index of the first device with this MAC (case-insensitive), or -1.
    public static int indexOfMac(String mac, List<DeviceObj> devices) {
        if (mac == null || devices == null)
            return -1;
        for (int i = 0; i < devices.size(); i++) {
            DeviceObj device = devices.get(i);
            if (device != null && mac.equalsIgnoreCase(device.macAddress))
                return i;
        }
        return -1;
    }

    public static boolean isNotEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }

    public static boolean hasItems(Collection list) {
        return list != null && !list.isEmpty();
    }
}
