// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

import java.util.HashMap;

public class LocationClient implements ServiceClient {
    public final HashMap listeners = new HashMap();
    public Object service;
    public ApiFeature[] availableFeatures;

    @Override
    public Object getService() {
        return service;
    }

    public ApiFeature[] getAvailableFeatures() {
        return availableFeatures;
    }

    public void removeUpdates(ListenerKey key, TaskSource taskSource) throws android.os.RemoteException {
        synchronized (listeners) {
            listeners.remove(key);
        }
        taskSource.setResult(null);
    }
}
