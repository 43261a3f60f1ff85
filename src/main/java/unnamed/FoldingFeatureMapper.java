/*
 * Converts the window-extension layout info into this app's display-feature list. Each folding
 * feature is mapped by type and state and then filtered on its bounds against the window's current
 * bounds; unknown types or states and unsuitable bounds drop the feature. computeDisplayFeatures
 * picks a metrics provider and source by API level to get those window bounds, and it only
 * supports Q with an Activity or R and later.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class FoldingFeatureMapper {
    public static FoldInfo mapFoldingFeature(WindowConfiguration configuration, FoldingFeature oemFeature) {
        // getClass serves as a null check and throws NullPointerException before any mapping.
        configuration.getClass();
        oemFeature.getClass();

        ConsumeParams orientation = null;
        int type = oemFeature.getType();

        // Extension type 1 maps to FOLD and 2 to HINGE; any other type returns null.
        if (type != 1) {
            if (type == 2) {
                orientation = ConsumeParams.HINGE;
            }
        } else {
            orientation = ConsumeParams.FOLD;
        }

        if (orientation == null) {
            return null;
        }

        ConsumeParams foldState = null;
        int state = oemFeature.getState();

        // State 1 maps to FLAT and 2 to HALF_OPENED; any other state drops the feature.
        if (state != 1) {
            if (state == 2) {
                foldState = ConsumeParams.HALF_OPENED;
            }
        } else {
            foldState = ConsumeParams.FLAT;
        }

        if (foldState == null) {
            return null;
        }

        Bounds newBounds = new Bounds(Objects.requireNonNull(oemFeature.getBounds()));

        // Keep only non-empty features that span the full width or height of the window, but not both.
        Rect bounds = configuration.metrics.getBounds();
        // For a 1000x2000 window, a 1000x0 line is kept, a 0x0 feature and a 1000x2000 feature are
        // dropped, and a 500x10 feature is dropped because it spans neither dimension.
        if ((newBounds.height() != 0 || newBounds.width() != 0)
                && (newBounds.width() == bounds.width() || newBounds.height() == bounds.height())
                && (newBounds.width() >= bounds.width() || newBounds.height() >= bounds.height())
                && (newBounds.width() != bounds.width() || newBounds.height() != bounds.height())) {
            return new FoldInfo(new Bounds(Objects.requireNonNull(oemFeature.getBounds())), orientation, foldState);
        }

        return null;
    }

    public static DisplayLayoutInfo mapWindowLayout(WindowConfiguration configuration, WindowLayoutInfo oemInfo) {
        configuration.getClass();
        // Only FoldingFeature elements are mapped; other feature kinds and rejected folds are
        // skipped, and the original order is kept.
        List displayFeatures = oemInfo.getDisplayFeatures();
        displayFeatures.getClass();
        Iterable<?> list = displayFeatures;
        ArrayList destination = new ArrayList<>();
        for (Object element : list) {
            FoldInfo folding;
            if (element instanceof FoldingFeature) {
                folding = mapFoldingFeature(configuration, (FoldingFeature) element);
            } else {
                folding = null;
            }
            if (folding != null) {
                destination.add(folding);
            }
        }
        // A layout with no accepted features still yields an object, holding an empty list.
        return new DisplayLayoutInfo(destination);
    }

    public static DisplayLayoutInfo computeDisplayFeatures(Context context, WindowLayoutInfo windowLayoutInfo) {
        MetricsProvider provider = ComposeKeys.LEGACY_PROVIDER;
        MetricsProvider providerR = MetricsProvidersR.INSTANCE;
        MetricsProvider providerU = MetricsProvidersU.INSTANCE;
        int i = Build.VERSION.SDK_INT;
        MetricsSource source;
        // API 34 and higher use the U-specific metrics source; earlier levels use the default
        // source.
        if (i >= 34) {
            source = MetricsProvidersU.SOURCE;
        } else {
            source = DefaultSources.SOURCE;
        }
        MacAddressUtils.listOf(new Integer[]{});
        // From API 30, any Context is accepted and bounds are computed for it directly: the U
        // provider at 34 and higher, the R provider from 30 to 33.
        if (i >= 30) {
            if (i >= 34) {
                provider = providerU;
            } else if (i >= 30) {
                provider = providerR;
            }
            return mapWindowLayout(provider.computeForContext(context, source), windowLayoutInfo);
        }
        // On API 29 only an Activity is accepted; the API checks inside cannot pass below 30, so
        // the legacy provider is used.
        if (i >= 29 && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (i >= 34) {
                provider = providerU;
            } else if (i >= 30) {
                provider = providerR;
            }
            return mapWindowLayout(provider.computeForActivity(activity, source), windowLayoutInfo);
        }
        // Reached below API 29, or on API 29 with a non-Activity context.
        ErrorHelper.fail("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        return null;
    }
}
