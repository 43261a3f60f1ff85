package com.obriria.wifinetworkscanner.testing;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Clears the previous test's app state before Robolectric creates the next test's app. */
public final class FreshAppState implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppState.reset();
    }
}
