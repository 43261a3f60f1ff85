package unnamed;

/**
 * Matches specs whose required network type is metered.
 */
public final class MeteredNetworkController extends NetworkController {

    static {
        Logging.tag("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(final ValueNotifier tracker) {
        super(tracker);
    }

    @Override
    public final boolean matches(final sp3 workSpec) {
        // True only when j.a is METERED; every other network type is rejected.
        return workSpec.j.a == p02.METERED;
    }
}
