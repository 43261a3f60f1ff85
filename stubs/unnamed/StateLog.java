// Stand-in for a Compose runtime internal (library code merged into app files by the release build).
package unnamed;

public final class StateLog {
    public Object pending;
}
