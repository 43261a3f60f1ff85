// Stand-in for Glide's ImageView targets: 0 BitmapImageViewTarget, 1 DrawableImageViewTarget.
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class ImageTarget {
    public final ImageViewTarget target;

    public ImageTarget(ImageView view, byte kind) {
        this.target = kind == 0 ? new BitmapImageViewTarget(view) : new DrawableImageViewTarget(view);
    }
}
