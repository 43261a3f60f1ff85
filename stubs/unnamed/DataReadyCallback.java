// Stand-in for Glide's DataFetcher.DataCallback (library internal merged into app code).
package unnamed;

public interface DataReadyCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
