// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public final class AssetFdLoader extends LoaderInstance {
    public final byte kind;

    public AssetFdLoader(Object loader, byte kind) {
        super(loader);
        this.kind = kind;
    }
}
