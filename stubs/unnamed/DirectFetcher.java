// Stand-in for Glide's ObjectKey (the source key of a model, library internal merged into app code).
package unnamed;

public final class DirectFetcher {
    public final Object object;

    public DirectFetcher(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DirectFetcher && this.object.equals(((DirectFetcher) o).object);
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }
}
