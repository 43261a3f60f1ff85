/*
 * Passes binder, descriptor and flag to the base proxy, typed as ServiceInterface.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase implements ServiceInterface {
    public BinderProxy2(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}
