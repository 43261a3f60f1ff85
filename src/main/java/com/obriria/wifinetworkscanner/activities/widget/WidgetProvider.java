package com.obriria.wifinetworkscanner.activities.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.ApkSigningUtils;
import unnamed.WidgetUpdateTask;
import unnamed.BackgroundTask;
import unnamed.WidgetRefreshTask;
import unnamed.SsidProvider;
import unnamed.PlatformUtils;
import unnamed.DeviceRepository;

public class WidgetProvider extends AppWidgetProvider {

    public SsidProvider ssidProvider = null;
    public static volatile WidgetProvider instance = null;

    public static void refreshWidgets(Context context) {
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ApkSigningUtils.callThenPostToMain(
                new BackgroundTask(context, widgetManager, (byte) ('\r' | 8)),
                new WidgetRefreshTask(context, widgetManager, (byte) 4)
        );
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (appWidgetIds.length > 0) {
            final SsidProvider localSsidProvider = ssidProvider == null
                    ? (ssidProvider = new SsidProvider(context))
                    : ssidProvider;
            final String retrievedSSID = localSsidProvider.getSsid();
            final boolean isDarkMode = PlatformUtils.isDarkModeEnabled(context);
            final DeviceRepository deviceRepository = new DeviceRepository(context, (byte) ('\b' | '\u0006'));
            ApkSigningUtils.callThenPostToMain(
                    new BackgroundTask(context, retrievedSSID, (byte) ('\f' | 0)),
                    new WidgetUpdateTask(this, isDarkMode, context, retrievedSSID, deviceRepository, appWidgetIds, appWidgetManager)
            );
        }
    }

}
