// Stand-in for a Glide internal (library code merged into app files by the release build).
package unnamed;

public final class BitmapResource {
    public final BitmapCache cache;
    public final android.graphics.Bitmap bitmap;

    public BitmapResource(BitmapCache cache, android.graphics.Bitmap bitmap) {
        this.cache = cache;
        this.bitmap = bitmap;
    }
}
