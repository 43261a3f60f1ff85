/*
 * Wraps an AnimatedImageDrawable as a Glide Resource so the cache can hand it out as a plain
 * Drawable, weigh it by an estimated byte size, and halt its animation when the resource is
 * released.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.Resource;

public final class AnimatedDrawableResource implements Resource {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
        this.drawable = animatedImageDrawable;
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        return Drawable.class;
    }

    @Override // unnamed.Resource
    public final int getSize() {
        // Estimate assumes ARGB_8888 pixels and two full frames; e.g. a 100x50 image at 4 bytes
        // per pixel gives 4*50*100*2 = 40000 bytes.
        return TextUtils2.getBytesPerPixel(Bitmap.Config.ARGB_8888) * this.drawable.getIntrinsicHeight() * this.drawable.getIntrinsicWidth() * 2;
    }

    @Override // unnamed.Resource
    public final void recycle() {
        // Stopping playback and clearing callbacks keeps a released drawable from driving further
        // redraws.
        AnimatedImageDrawable animatedImageDrawable = this.drawable;
        animatedImageDrawable.stop();
        animatedImageDrawable.clearAnimationCallbacks();
    }

    @Override // unnamed.Resource
    public final Object get() {
        return this.drawable;
    }
}
