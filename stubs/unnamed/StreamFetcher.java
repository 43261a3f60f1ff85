// Stand-in for a Glide stream ModelLoader (library internal merged into app code).
package unnamed;

import android.content.Context;

public final class StreamFetcher implements ResourceLoader {
    public final Context context;
    public final Object delegate;

    public StreamFetcher(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
