// Stand-in for Glide's DataFetcher (library internal merged into app code).
package unnamed;

public interface DataSourceFetcher {
    void cleanup();

    void cancel();

    int getDataSource();

    Class getDataClass();

    void loadData(LoadPriority priority, DataReadyCallback callback);
}
