// Stand-in for Play services' ConnectionResult (library internal merged into app code).
package unnamed;

public final class ConnectionFailureInfo {
    public final int errorCode;

    public ConnectionFailureInfo(int errorCode) {
        this.errorCode = errorCode;
    }
}
