/*
 * Scales a bitmap uniformly until it covers the requested size, then centers it and crops the
 * overflow into a bitmap obtained from the pool. The cache key, equals and hashCode depend only on
 * the class, so all instances count as the same transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCrop extends BitmapTransformation {

    /**
     * These bytes are written into the disk cache digest to identify this transformation.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
        Paint paint = TransformationUtils.a;
        // An input that already has the target size is returned unchanged, with no new bitmap.
        if (toTransform.getWidth() == width && toTransform.getHeight() == height) {
            return toTransform;
        }
        // Scale so the bitmap covers the target, then center the overflow
        Matrix matrix = new Matrix();
        int widthByTargetHeight = toTransform.getWidth() * height;
        int heightByTargetWidth = toTransform.getHeight() * width;
        float dx = 0.0f;
        float scale;
        float dy;
        // Cross-multiplying compares aspect ratios without division; for 200x100 into 100x100,
        // 20000 > 10000, so scale = 100/100 = 1 and dx = (100 - 200)*0.5 = -50.
        if (widthByTargetHeight > heightByTargetWidth) {
            scale = (float) height / toTransform.getHeight();
            dx = (width - toTransform.getWidth() * scale) * 0.5f;
            dy = 0.0f;
        } else {
            scale = (float) width / toTransform.getWidth();
            dy = (height - toTransform.getHeight() * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Both offsets are rounded to whole pixels before translating.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // The result keeps the source bitmap's config, or uses ARGB_8888 when the source config is
        // null.
        Bitmap result = pool.n(width, height, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);
        result.setHasAlpha(toTransform.hasAlpha());
        TransformationUtils.applyMatrix(toTransform, result, matrix);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every instance as equal.
        return -599754482;
    }
}
