// Stand-in for the ads SDK / Play HSDP feature flags (library internal merged into app code); every flag is off.
package unnamed;

import android.content.Context;

public final class FeatureFlags {
    public static final FeatureFlags callbackInit = new FeatureFlags();
    public static final FeatureFlags directInit = new FeatureFlags();

    public boolean isEnabled() {
        return false;
    }

    public static boolean isEnabled(Context context, String flag) {
        return false;
    }
}
