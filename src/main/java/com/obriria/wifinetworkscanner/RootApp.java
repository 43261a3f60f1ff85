/*
 * Applies a day or night theme and window and status-bar setup to each ThemedActivity as it is
 * created, remembers the most recently started activity, and decides whether to show an app-open
 * ad. onCreate registers the class as its own activity lifecycle listener and, for users without
 * the "purchase" flag, resets AdManager's static ad state. a(u_2) works on the activity stored by
 * onActivityStarted. Its ad decision combines AdManager's static fields with counters read from
 * AppPreferences.
 */
package com.obriria.wifinetworkscanner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.f_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;

import com.obriria.wifinetworkscanner.main.MainActivity;

import theme.ThemeUtils;

import ui.WindowHelper;

import ads.AdManager;

import config.AdConfig;

import prefs.AppPreferences;

import java.util.concurrent.TimeUnit;

import base.ThemedActivity;

public class RootApp extends Application implements Application.ActivityLifecycleCallbacks, f_2 {

    /**
     * Set by onActivityStarted and not cleared by any callback here, so it can still point to an
     * activity that has been stopped or destroyed.
     */
    public Activity currentActivity = null;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof ThemedActivity) {
            ThemedActivity baseActivity = (ThemedActivity) activity;
            baseActivity.setTheme(ThemeUtils.isNightMode(baseActivity) ? R.style.StyleNight : R.style.StyleDay);
            WindowHelper.apply(baseActivity);
            ThemeUtils.applyStatusBar(baseActivity);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registering itself makes the created and started callbacks below run for every activity
        // in the app.
        this.registerActivityLifecycleCallbacks(this);

        i0_2.u.r.a(this);
        if (!AppPreferences.getPreferences(this).getBoolean("purchase", false)) {
            // Both timestamps are set to the launch time, so the 120 s cooldown counts from
            // startup; for example, a resume 90 s after launch with a nonzero app_open_times shows
            // no ad.
            AdManager.appOpenAd = null;
            AdManager.isShowing = false;
            AdManager.lastLoadTime = System.currentTimeMillis();
            AdManager.lastAdTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void c(u_2 owner) {

    }

    // Shows the app-open ad when one is loaded, the 120 s cooldown has passed and the app is resumed
    @Override
    public final void a(u_2 owner) {
        Activity currentActivity = this.currentActivity;
        if (!AppPreferences.getPreferences(currentActivity).getBoolean("purchase", false)) {
            // With no ad loaded, this only requests one and returns, so the ad can show on a later
            // call at the earliest.
            if (!AdManager.isAdAvailable()) {
                AdManager.loadAd(currentActivity);
                return;
            }
            boolean showingAdPurchase = AppPreferences.getPreferences(currentActivity).getBoolean("show_interstitial_ad", false);
            // When app_open_times is 0, the cooldown is skipped. toSeconds truncates, so 119999 ms
            // gives 119 and fails the check, while 120000 ms gives 120 and passes.
            boolean showAdNow = !AdManager.isShowing && !showingAdPurchase
                    && ((AppPreferences.getPreferences(currentActivity).getInt("app_open_times", 0) == 0)
                    || (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - AdManager.lastAdTime) >= 120L))
                    && AppPreferences.getPreferences(currentActivity).getInt("times_load_ad", 0) < AdConfig.maxLoads;

            if (AppPreferences.getPreferences(currentActivity).getInt("app_open_times", 0) != 0) {
                long time = System.currentTimeMillis() - AdManager.lastAdTime;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
                int prueba = Long.compare(seconds, 120L);
            }
            long time2 = System.currentTimeMillis() - AdManager.lastAdTime;
            long seconds2 = TimeUnit.MILLISECONDS.toSeconds(time2);
            int prueba = AppPreferences.getPreferences(currentActivity).getInt("times_load_ad", 0);
            // Also requires a live activity other than MainActivity and a passing RESUMED state
            // check before showing.
            if (showAdNow
                    && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()
                    && i0_2.u.r.c.a(p_2.RESUMED)
                    && !currentActivity.getClass().equals(MainActivity.class)) {
                AdManager.appOpenAd.show(currentActivity);
            }
        }
    }
}
