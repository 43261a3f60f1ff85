/*
 * Starts one background network search when a broadcast arrives and both a network connection and
 * Wi-Fi are present. The static searching flag turns away overlapping broadcasts, and SearchTask
 * receives this receiver after its main-looper handler and single-thread executor are set.
 */
package com.obriria.wifinetworkscanner.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import unnamed.SearchTask;
import unnamed.Utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchBroadcastReceiver extends BroadcastReceiver {

    // Set while a search runs so that further broadcasts don't start another one.
    public static boolean searching;
    public Handler handler;
    public ExecutorService executor;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context != null && !searching) {

            // Set before the connectivity check, so a second broadcast arriving meanwhile is
            // turned away.
            searching = true;

            if (Utils.isNetworkConnected(context) && Utils.isWifiConnected(context)) {

                handler = new Handler(Looper.getMainLooper());
                executor = Executors.newSingleThreadExecutor();
                executor.execute(new SearchTask(6, this, context));
            } else {
                // Without a connection no task runs, so the flag is released here and the next
                // broadcast can try again.
                searching = false;
            }
        }
    }
}
