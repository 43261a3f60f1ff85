package unnamed;

import java.util.List;

/** Finds a device in a device list by MAC, host name or equality. -1 when absent. */
public final class DeviceSearch {

    public static int indexByMac(List list, DeviceObj device) {
        for (int i = 0; i < list.size(); i++) {
            String mac = ((DeviceObj) list.get(i)).macAddress;
            if (AddressUtils.isValidMac(mac) && mac.equalsIgnoreCase(device.macAddress)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexByHostName(List list, DeviceObj device) {
        for (int i = 0; i < list.size(); i++) {
            String host = ((DeviceObj) list.get(i)).hostName;
            if (AddressUtils.isValidHostName(host) && host.equalsIgnoreCase(device.hostName)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfDevice(List list, DeviceObj device) {
        return list.indexOf(device);
    }
}
