/*
 * Mutable holder for a Network, a Wi-Fi SSID name and a network prefix, whose toString prints all
 * three in a braced, quoted form.
 */
package unnamed;

import android.net.Network;

public final class WifiNetworkIdentityObj {
    public Network network = null;
    public String wifiSsidName = "";
    public String networkPrefix = "";

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WifiNetworkIdentityObj{network=");
        sb.append(this.network);
        sb.append(", wifiSSIDName='");
        sb.append(this.wifiSsidName);
        sb.append("', networkPrefix='");
        // The prefix and the closing "'}" are passed to PrefsUtils.appendAndToString, and its
        // result is returned.
        return PrefsUtils.appendAndToString(sb, this.networkPrefix, "'}");
    }
}
