/*
 * Creates one AppUsageTracker at startup and registers it for every activity's lifecycle callbacks
 * and for the process-wide lifecycle, so it receives both kinds of events.
 */
package com.obriria.wifinetworkscanner.activities;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.AppUsageTracker;

public class RootApp extends Application {

    public AppUsageTracker usageTracker;

    @Override
    public final void onCreate() {
        super.onCreate();

        usageTracker = new AppUsageTracker(this);

        registerActivityLifecycleCallbacks(usageTracker);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(usageTracker);
    }
}
