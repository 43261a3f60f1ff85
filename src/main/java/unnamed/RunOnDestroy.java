package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Runs the tracker's end action when the owner that paused tracking is destroyed. */
public final class RunOnDestroy implements DefaultLifecycleObserver {
    public final Runnable action;

    public RunOnDestroy(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.action.run();
    }
}
