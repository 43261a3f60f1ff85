// Stand-in for Glide's CenterCrop transformation.
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class CenterCropTransform {
    public final CenterCrop transformation = new CenterCrop();
}
