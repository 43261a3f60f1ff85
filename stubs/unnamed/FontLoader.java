// Stand-in for emoji2's FontRequestMetadataLoader (library internal merged into app code).
package unnamed;

import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoadCallback callback) {
    }
}
