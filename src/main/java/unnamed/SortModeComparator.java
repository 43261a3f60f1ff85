package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders devices by the saved sort mode (get_device_sort): 0 by IP with the router and this
 * phone first, 1 by IP with connected devices first, 2 by name. Equal devices keep their order.
 */
public final class SortModeComparator implements Comparator {
    public final int mode;

    public SortModeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        DeviceObj a = (DeviceObj) first;
        DeviceObj b = (DeviceObj) second;
        switch (mode) {
            case 0:
                return Integer.compare(rank(a), rank(b));
            case 1:
                return Boolean.compare(b.connected, a.connected);
            default:
                return name(a).compareTo(name(b));
        }
    }

    // Router first, then this phone, then the others.
    public static int rank(DeviceObj device) {
        return device.deviceType == 1 ? 0 : device.deviceType == 0 ? 1 : 2;
    }

    public static String name(DeviceObj device) {
        return TextUtils2.isBlank(device.name) ? "\uffff" : device.name.trim().toLowerCase(Locale.ROOT);
    }
}
