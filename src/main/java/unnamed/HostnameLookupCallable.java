package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/** Resolves the maker of a device row's device (kind 0 history, 1 scan list). */
public final class HostnameLookupCallable implements Callable {
    public final Context context;
    public final DeviceObj device;
    public final byte kind;

    public HostnameLookupCallable(Context context, DeviceObj device, byte kind) {
        this.context = context;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new DeviceManufacturerResolver(context, device).resolveManufacturer();
    }
}
