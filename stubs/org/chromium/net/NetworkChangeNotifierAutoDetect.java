// Stand-in for Cronet's NetworkChangeNotifierAutoDetect (library internal merged into app code).
package org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public boolean mRegistered;

    public void connectionTypeChanged() {
    }
}
