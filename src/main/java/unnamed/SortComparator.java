package unnamed;

import java.util.Comparator;

/** Kind 6 (sort mode 3): devices by MAC address; devices without one last. */
public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        String a = ((DeviceObj) first).macAddress;
        String b = ((DeviceObj) second).macAddress;
        boolean validA = AddressUtils.isValidMac(a);
        boolean validB = AddressUtils.isValidMac(b);
        if (validA != validB) {
            return validA ? -1 : 1;
        }
        return validA ? a.compareToIgnoreCase(b) : 0;
    }
}
