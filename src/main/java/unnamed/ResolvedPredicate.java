package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** True for an IP whose MAC is already known, so it leaves the set of unresolved addresses. */
public final class ResolvedPredicate implements Predicate {
    public final Map macMap;

    public ResolvedPredicate(Map macMap) {
        this.macMap = macMap;
    }

    @Override
    public final boolean test(Object ip) {
        return AddressUtils.isValidMac((String) macMap.get(ip));
    }
}
