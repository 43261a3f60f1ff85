/*
 * Downscales a bitmap resource so it fits inside the requested size and leaves bitmaps that
 * already fit untouched. transform checks the size, turns Integer.MIN_VALUE into the input's own
 * dimension, and calls resizeBitmap with Glide's shared bitmap pool. A new bitmap is wrapped in a
 * pooled holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

public abstract class BitmapResizeTransformation implements ResourceTransformation {

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        if (!TextUtils2.areValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        BitmapStore bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Bitmap inputBitmap = (Bitmap) resource.get();

        // Integer.MIN_VALUE keeps the input's own size, so for an 800-pixel-wide input finalWidth
        // becomes 800.
        int finalWidth = outWidth == Integer.MIN_VALUE ? inputBitmap.getWidth() : outWidth;
        int finalHeight = outHeight == Integer.MIN_VALUE ? inputBitmap.getHeight() : outHeight;

        Bitmap outputBitmap = resizeBitmap(bitmapPool, inputBitmap, finalWidth, finalHeight);

        // resizeBitmap hands back the same bitmap when nothing was scaled, and then the caller
        // gets its original handle rather than a new holder.
        if (inputBitmap.equals(outputBitmap)) {
            return resource;
        }
        return PooledBitmapHolder.create(bitmapPool, outputBitmap);
    }

    public Bitmap resizeBitmap(BitmapStore pool, Bitmap toTransform, int width, int height) {
        Paint paint = BitmapTransforms.DEFAULT_PAINT;
        // Scales only when either side is larger than the target. For example, 100x50 into 200x200
        // is returned as is, while 300x50 into 200x200 is scaled.
        if (!(toTransform.getWidth() > width || toTransform.getHeight() > height)) {
            Log.isLoggable("TransformationUtils", 2);
            return toTransform;
        }
        Log.isLoggable("TransformationUtils", 2);
        return BitmapTransforms.scaleToFit(pool, toTransform, width, height);
    }
}
