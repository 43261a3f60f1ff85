package unnamed;

import java.util.function.Consumer;

/** Actions over list rows: kind 2 disables a saved-network row while a scan runs. */
public final class DeviceConsumer implements Consumer {
    public final byte kind;

    public DeviceConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object item) {
        ((SsidSummary) item).enabled = false;
    }
}
