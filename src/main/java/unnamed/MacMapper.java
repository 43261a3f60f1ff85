package unnamed;

import java.util.function.Function;

/** Maps a device to its IP address for the MAC resolver. */
public final class MacMapper implements Function<DeviceObj, String> {
    public final byte kind;

    public MacMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(DeviceObj device) {
        return device.macSuffix;
    }
}
