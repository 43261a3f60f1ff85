/*
 * A service connection that turns the bound binder into a tabs service interface and hands it to
 * the subclass callback, wrapped together with the component name. The application context must be
 * set with setApplicationContext before the connection arrives. If it is not, the callback is
 * skipped and only a warning is logged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsConnector implements ServiceConnection {
    /**
     * Only tested for null here. It decides whether onServiceConnected delivers a client at all.
     */
    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, TaggedHolder client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        if (this.mApplicationContext != null) {
            Object lock = TaggedHolder.sharedLock;
            int stubId = TabsServiceStub.stubId;
            // A null binder leaves service null, and the callback still runs with a holder that
            // wraps a null service.
            TabsServiceApi service = null;
            if (binder != null) {
                // A local interface is found when the service runs in the same process. It is then
                // used directly, with no proxy.
                IInterface localInterface = binder.queryLocalInterface(TabsServiceApi.DESCRIPTOR);
                if (localInterface != null && (localInterface instanceof TabsServiceApi)) {
                    service = (TabsServiceApi) localInterface;
                } else {
                    // Otherwise the raw binder is stored as the remote of a new proxy.
                    TabsServiceProxy proxy = new TabsServiceProxy();
                    proxy.remote = binder;
                    service = proxy;
                }
            }
            onCustomTabsServiceConnected(componentName, new TaggedHolder(service, componentName, (byte) 16));
            return;
        }
        ErrorReporter.logWarning("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public final void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }
}
