// Stand-in for Glide's RequestManager as the house-ad screen reads it (glide, context); hands on to the real one.
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageRequests {
    public final Glide glide;
    public final Context context;
    public final RequestManager manager;

    public ImageRequests(Glide glide, RequestManager manager, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.context = context;
    }
}
