package unnamed;

import java.util.function.BiFunction;

/** Map.compute function of the MAC table: keeps a valid MAC already stored, else stores the new one. */
public final class MacEntryCompute implements BiFunction {
    public final Object value;
    public final byte kind;

    public MacEntryCompute(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key, Object old) {
        return AddressUtils.isValidMac((String) old) ? old : value;
    }
}
