// Stand-in for a Compose foundation internal (library code merged into app files by the release build).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffects {
    public static float getDistance(EdgeEffect edgeEffect) {
        return android.os.Build.VERSION.SDK_INT >= 31 ? edgeEffect.getDistance() : 0.0f;
    }
}
