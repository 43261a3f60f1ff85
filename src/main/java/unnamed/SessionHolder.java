/*
 * Wraps the source in a MultiTaskHandler built with byte 14 and builds a DbDevicesBinding on it.
 * Registers this holder before storing it as engine; state changes are ignored.
 */
package unnamed;

public final class SessionHolder extends StateObserver {

    public final DbDevicesBinding engine;

    public SessionHolder(SessionSource source) {
        DbDevicesBinding dbDevicesBinding = new DbDevicesBinding(new MultiTaskHandler(source, (byte) 14));
        dbDevicesBinding.register(this);
        this.engine = dbDevicesBinding;
    }

    @Override // unnamed.StateObserver
    public final void onStateChanged(boolean state) {
    }
}
