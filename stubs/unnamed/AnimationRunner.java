// Stand-in for R8-merged library statics: FragmentManager.setFragmentResultListener, TooltipCompat.setTooltipText (Compose animation helpers not included).
package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwner;

public final class AnimationRunner {

    public static void registerResultListener(FragmentManager manager, LifecycleOwner owner, String requestKey,
                                              FragmentResultListener listener) {
        manager.setFragmentResultListener(requestKey, owner, listener);
    }

    public static void registerListener(FragmentManager manager, LifecycleOwner owner, String requestKey,
                                        FragmentResultListener listener) {
        manager.setFragmentResultListener(requestKey, owner, listener);
    }

    public static void setTooltip(View view, CharSequence text) {
        TooltipCompat.setTooltipText(view, text);
    }

    // Compose layout / animation statics merged here; they do nothing in this stand-in.
    public static void invalidateMeasurement(Object node) {
    }

    public static Object runAnimation(Object state, Object animation, long startTime, Object block, Object continuation) {
        return null;
    }
}
