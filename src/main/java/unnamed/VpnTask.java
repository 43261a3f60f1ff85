package unnamed;

/** Background jobs of the VPN watcher: kind 0 registers and reports the state, kind 1 unregisters when unused. */
public final class VpnTask implements Runnable {
    public final VpnHelper helper;
    public final byte kind;

    public VpnTask(VpnHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            helper.register();
            helper.checkAndNotify();
            helper.unregisterIfUnused();
        } else {
            helper.unregisterIfUnused();
        }
    }
}
