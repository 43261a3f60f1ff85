package unnamed;

import java.util.function.ToIntFunction;

/** Sort key of a device: the last number of its IPv4 address (-1 without one). */
public final class SortKeyExtractor implements ToIntFunction {

    @Override
    public final int applyAsInt(Object obj) {
        String ip = ((DeviceObj) obj).macSuffix;
        if (!AddressUtils.isValidIp(ip)) {
            return -1;
        }
        try {
            return Integer.parseInt(ip.substring(ip.lastIndexOf('.') + 1).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
