package unnamed;

import android.content.SharedPreferences;

/** Preference listener that runs its action on every change (AppUsageTracker re-check). */
public final class sv2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Runnable action;

    public sv2(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.action.run();
    }
}
