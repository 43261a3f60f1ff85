package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;

/** Merges parsed neighbour entries (ip -> MAC) into the resolver's MAC map. */
public final class MapEntryMerger implements BiConsumer {
    public final Map target;
    public final byte kind;

    public MapEntryMerger(Map target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object ip, Object mac) {
        if (AddressUtils.isValidIp((String) ip) && AddressUtils.isValidMac((String) mac))
            target.compute(ip, new MacEntryCompute(mac, (byte) 0));
    }
}
