// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

public class LocationService extends RemoteStub {
}
