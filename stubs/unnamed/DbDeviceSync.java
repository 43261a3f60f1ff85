// Stand-in for a library internal (library code merged into app files by the release build).
package unnamed;

public final class DbDeviceSync {
    public final byte kind;

    public DbDeviceSync(byte kind) {
        this.kind = kind;
    }
}
