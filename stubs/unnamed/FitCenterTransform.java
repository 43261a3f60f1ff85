// Stand-in for Glide's FitCenter transformation.
package unnamed;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public final class FitCenterTransform {
    public final FitCenter transformation = new FitCenter();
}
