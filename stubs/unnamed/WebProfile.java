// Stand-in for an androidx.webkit internal (library code merged into app files by the release build).
package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class WebProfile {
    public final ProfileBoundaryInterface boundary;

    public WebProfile(ProfileBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
