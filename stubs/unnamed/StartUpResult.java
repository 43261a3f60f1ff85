// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import java.util.List;

public final class StartUpResult implements UiThreadStats {
    public final List blockingLocations;
    public final List asyncLocations;
    public final Object boundary;

    public StartUpResult(List blockingLocations, List asyncLocations, Object boundary) {
        this.blockingLocations = blockingLocations;
        this.asyncLocations = asyncLocations;
        this.boundary = boundary;
    }
}
