package com.obriria.wifinetworkscanner.activities;

import android.app.Application;

import unnamed.AppLifecycle;
import unnamed.AppUsageTracker;

public class RootApp extends Application {

    public AppUsageTracker trackLifecycle;

    @Override
    public final void onCreate() {
        super.onCreate();

        // The same tracker receives both activity callbacks and lifecycle registry events.
        trackLifecycle = new AppUsageTracker(this);

        registerActivityLifecycleCallbacks(trackLifecycle);

        AppLifecycle.instance.registry.addObserver(trackLifecycle);
    }
}
