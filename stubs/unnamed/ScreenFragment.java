// Stand-in for an androidx.fragment internal (library code merged into app files by the release build).
package unnamed;

public class ScreenFragment {
    public FragmentHostManager parentManager;

    public FragmentHostManager getParentManager() {
        return parentManager;
    }
}
