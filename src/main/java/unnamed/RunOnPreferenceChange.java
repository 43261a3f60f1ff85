package unnamed;

import android.content.SharedPreferences;

/** Preference listener that runs its action on every change (AppUsageTracker re-check). */
public final class RunOnPreferenceChange implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Runnable action;

    public RunOnPreferenceChange(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.action.run();
    }
}
