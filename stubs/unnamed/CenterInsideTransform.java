// Stand-in for Glide's CenterInside transformation.
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public final class CenterInsideTransform {
    public final CenterInside transformation = new CenterInside();
}
