/*
 * Finds MediaStore thumbnail rows for a content Uri and returns a Cursor holding only the _data
 * column. Kind 0 searches image thumbnails and any other kind searches video thumbnails; both
 * match kind = 1 and take the item id from the Uri's last path segment.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery {
    public static final String[] IMAGE_PROJECTION = {"_data"};
    public static final String[] VIDEO_PROJECTION = {"_data"};
    public final byte kind;
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver contentResolver, byte b) {
        this.kind = b;
        this.resolver = contentResolver;
    }

    public final Cursor queryThumbnail(Uri uri) {
        switch (this.kind) {
            case 0:
                // A Uri without path segments gives a null selection argument, because
                // getLastPathSegment returns null for it.
                return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
            default:
                return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }
}
