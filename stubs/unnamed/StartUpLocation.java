// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

public final class StartUpLocation {
    public final Throwable location;
    public final byte kind;

    public StartUpLocation(Throwable location, byte kind) {
        this.location = location;
        this.kind = kind;
    }
}
