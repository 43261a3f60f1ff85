package unnamed;

import java.util.function.Predicate;

/** Predicates over list rows: kind 3 keeps the saved-network rows that are enabled. */
public final class DeviceFilter implements Predicate {
    public final byte kind;

    public DeviceFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object item) {
        return item instanceof SsidSummary && ((SsidSummary) item).enabled;
    }
}
