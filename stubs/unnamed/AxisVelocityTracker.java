// Stand-in for a Compose UI internal (library code merged into app files by the release build).
package unnamed;

public final class AxisVelocityTracker {
    /** No samples are kept here, so the velocity is 0. */
    public float computeVelocity(float maximumVelocity) {
        return 0.0f;
    }
}
