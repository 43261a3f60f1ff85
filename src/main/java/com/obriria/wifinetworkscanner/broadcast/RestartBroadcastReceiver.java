/*
 * Restarts the background search after the device boots, but only if the stored "search_enabled"
 * preference is true; other broadcast actions and a null context or intent are ignored.
 */
package com.obriria.wifinetworkscanner.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.DeviceRepository;
import unnamed.SearchController;

public class RestartBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {

            String action = intent.getAction();

            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {

                // An unset preference reads as false, so searching stays off until it has been
                // enabled.
                boolean searchEnabled = DeviceRepository.getPreferences(context).getBoolean("search_enabled", false);
                if (searchEnabled) {

                    SearchController.start(context);
                }
            }
        }
    }
}
