/*
 * Decoder that wraps an already decoded source instead of reading bytes: the kind byte picks File,
 * Bitmap or Drawable, and decode puts the source into a resource holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageResourceCoder implements SourceDecoder {
    public final byte kind;

    public ImageResourceCoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        switch (kind) {
            case 0: {
                File file = (File) source;
                return new ObjectResource(file);
            }
            case 1: {
                Bitmap bitmap = (Bitmap) source;
                return new ObjectResource(bitmap);
            }
            default: {
                Drawable drawable = (Drawable) source;
                // A null drawable yields no resource rather than a holder.
                return drawable != null ? new DrawableHolderResource(drawable, (byte) 1) : null;
            }
        }
    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        // The casts reject a non-null source of the wrong class with ClassCastException; any other
        // source, including null, is accepted.
        switch (kind) {
            case 0: {
                File file = (File) source;
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) source;
                break;
            }
            default: {
                Drawable drawable = (Drawable) source;
                break;
            }
        }
        return true;
    }
}
