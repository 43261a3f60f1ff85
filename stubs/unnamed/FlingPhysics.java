// Stand-in for a Compose animation internal (library code merged into app files by the release build).
package unnamed;

public final class FlingPhysics {
    public float friction;
    public float coefficient;

    public FlingPhysics(int unused) {
    }
}
