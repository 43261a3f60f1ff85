// Stand-in for a Compose animation internal (library code merged into app files by the release build).
package unnamed;

public final class DampedSpring implements FloatMotion {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public DampedSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
