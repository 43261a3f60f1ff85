package unnamed;

import android.os.IBinder;

/**
 * Proxy used to issue interprocess calls using an {@link IBinder}
 */
public final class BinderProxy extends BinderProxyBase implements BinderInterface {


    /**
     * Calls go through remoteImpl under the given descriptor string.
     */
    public BinderProxy(IBinder remoteImpl, String descriptor, byte b) {
        super(remoteImpl, descriptor, b);
    }

}
