/*
 * Measures in-app usage up to a cap of 300000 ms and keeps the total in shared preferences under
 * "app_usage_time". Lifecycle callbacks change the visibility flag, the resumed-activity count or
 * the blocker count, then call updateTracking, which starts or stops the clock. While the clock
 * runs, trackingStart holds its start and the stored total is written back only on stop, so
 * getUsageTime adds the live span. A main-thread runnable is posted for the moment the cap would
 * be hit.
 */
package unnamed;

import activities.AdActivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.obriria.wifinetworkscanner.activities.RootApp;

import java.util.Locale;

public final class AppUsageTracker implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    public long graceEndTime;
    public long startTime;
    public boolean isForeground;
    public boolean isVisible;
    public int resumedCount;
    /**
     * AdActivity instances alive plus owners passed to startTracking; any positive value halts
     * tracking.
     */
    public int adActivityCount;
    public final DeviceRepository prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable2 checkRunnable = new ActionRunnable2(this, (byte) 7);
    /**
     * -1 while stopped; otherwise the elapsedRealtime at which the current span began.
     */
    public long trackingStart = -1;
    /**
     * Held in a field because SharedPreferences keeps change listeners only weakly.
     */
    private final RunOnPreferenceChange prefsListener;

    public AppUsageTracker(RootApp rootApp) {
        this.prefs = new DeviceRepository(rootApp.getApplicationContext(), (byte) 14);
        this.prefsListener = new RunOnPreferenceChange(new ActionRunnable2(this, (byte) 7));
        DeviceRepository.getPreferences(this.prefs.context).registerOnSharedPreferenceChangeListener(this.prefsListener);
    }

    public static void logUsage(long elapsedMillis, String status) {
        long max = Math.max(0L, 300000L - elapsedMillis);
        Locale locale = Locale.ROOT;
        String.format(locale, "%s | Accumulated: %.2f min | Remaining: %.2f min", status, (double) elapsedMillis / 60000.0, (double) max / 60000.0);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.isVisible = false;
        updateTracking();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.isVisible = true;
        updateTracking();
    }

    /**
     * Counts the owner as a blocker, like an AdActivity, and pauses tracking at once; an observer
     * wrapping an Action goes on the owner's lifecycle.
     */
    public final TaskRunnable4 startTracking(LifecycleOwner owner) {
        this.adActivityCount++;
        updateTracking();
        Action action = new Action(this);
        RunOnDestroy observer = new RunOnDestroy(action);
        owner.getLifecycle().addObserver(observer);
        return new TaskRunnable4(owner, observer, action, (byte) 1);
    }

    /**
     * Example: stored 120000, trackingStart 1000, now 61000 gives 180000. Once stored reaches
     * 300000, the live span is ignored.
     */
    public final long getUsageTime(long now) {
        long stored = DeviceRepository.getPreferences(this.prefs.context).getLong("app_usage_time", 0L);
        return (this.trackingStart < 0 || stored >= 300000) ? stored : (now - this.trackingStart) + stored;
    }

    public final void updateTracking() {
        long accumulated;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long limit = 300000;
        // The remaining ms, clamped to 0 through 300000.
        long remainingTime = 300000 - Math.min(300000L, getUsageTime(elapsedRealtime));
        DeviceRepository deviceRepository = this.prefs;
        boolean shouldTrack = this.isVisible && this.resumedCount > 0 && this.adActivityCount <= 0 && DeviceRepository.getPreferences(deviceRepository.context).getBoolean("policy_accepted", false);
        // Cleared before each decision so at most one check is pending.
        this.handler.removeCallbacks(this.checkRunnable);
        if (!shouldTrack || remainingTime <= 0) {
            if (this.trackingStart >= 0) {
                // Folds the live span into the stored total, capped, and resets trackingStart so
                // that span is not counted twice.
                long min = Math.min(limit, getUsageTime(elapsedRealtime));
                this.trackingStart = -1L;
                DeviceRepository.getPreferences(deviceRepository.context).edit().putLong("app_usage_time", min).apply();
                // Reaching the cap takes precedence over an interruption by a blocker.
                if (remainingTime == 0) {
                    logUsage(min, "Threshold reached");
                    return;
                } else if (this.adActivityCount > 0) {
                    logUsage(min, "Tracking interrupted");
                    return;
                } else {
                    logUsage(min, "Tracking stopped");
                    return;
                }
            }
            return;
        }
        // Starting only when stopped keeps the first start time across repeated calls.
        if (this.trackingStart < 0) {
            this.trackingStart = elapsedRealtime;
            accumulated = limit - remainingTime;
            logUsage(accumulated, "Tracking started");
        }
        // Reposted on each call with the fresh remainder, e.g. 120000 ms left after 180000 ms
        // used.
        this.handler.postDelayed(this.checkRunnable, remainingTime);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (activity instanceof AdActivity) {
            this.adActivityCount++;
            updateTracking();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof AdActivity) {
            this.adActivityCount--;
            this.graceEndTime = SystemClock.elapsedRealtime() + 3000;
            updateTracking();
        }
    }

    /**
     * On a switch between activities the platform pauses the old one before resuming the new one,
     * so the count briefly reaches zero and the span is saved and restarted.
     */
    public final void onActivityPaused(Activity activity) {
        this.resumedCount--;
        updateTracking();
    }

    public final void onActivityResumed(Activity activity) {
        this.resumedCount++;
        updateTracking();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }
}
