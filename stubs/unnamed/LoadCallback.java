// Stand-in for emoji2's MetadataRepoLoaderCallback wrapper (library internal merged into app code).
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallback {
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(InitCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
