// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
