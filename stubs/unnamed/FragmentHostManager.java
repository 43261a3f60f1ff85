// Stand-in for an androidx.fragment internal (library code merged into app files by the release build).
package unnamed;

public class FragmentHostManager {
    public ScreenFragment parentFragment;
    public Host host;
    public TaggedHolder lifecycleCallbacks;

    public static final class Host {
        public androidx.appcompat.app.AppCompatActivity adapterContext;
    }
}
