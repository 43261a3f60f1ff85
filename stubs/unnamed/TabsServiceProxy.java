// Stand-in for the browser library's ICustomTabsService.Stub.Proxy (library internal merged into app code).
package unnamed;

import android.os.IBinder;

public final class TabsServiceProxy implements TabsServiceApi {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
