// Stand-in for the ads SDK's network monitor (obfuscated, library internal merged into app code).
package ads_mobile_sdk;

import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ae2 {
    public Context a;
    public Network network;
    public NetworkCapabilities capabilities;
}
