package unnamed;

/** The device list's action-mode selection: the adapter, the long-pressed device and the context. */
public final class DeviceSelection {
    public final Object adapter;
    public final Object device;
    public final Object context;

    public DeviceSelection(Object adapter, Object device, Object context) {
        this.adapter = adapter;
        this.device = device;
        this.context = context;
    }
}
