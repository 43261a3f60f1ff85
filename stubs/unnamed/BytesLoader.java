// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public final class BytesLoader implements ModelLoader {
    public final Object factory;
    public final byte kind;

    public BytesLoader(Object factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, RequestOptions options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
