// Stand-in for a library internal (library code merged into app files by the release build).
package unnamed;

public interface StateOwner {
    void refresh(boolean force);
}
