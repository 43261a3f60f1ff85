// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public class LoaderInstance {
    public final Object loader;

    public LoaderInstance(Object loader) {
        this.loader = loader;
    }
}
