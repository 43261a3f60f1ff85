// Stand-in for Glide's ModelLoader.LoadData (library internal merged into app code).
package unnamed;

public final class LoadData {
    public final Object sourceKey;
    public final DataSourceFetcher fetcher;

    public LoadData(Object sourceKey, DataSourceFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
