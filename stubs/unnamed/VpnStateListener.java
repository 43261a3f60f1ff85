// Stand-in for an ads SDK network-monitor internal (library internal merged into app code).
package unnamed;

/** Listener of the VPN state. */
public class VpnStateListener {
    public boolean vpnActive;

    public void setVpnActive(boolean active) {
        vpnActive = active;
    }
}
