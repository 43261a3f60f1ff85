/*
 * Handles home-screen widget updates by gathering values and passing a pair of task objects to
 * AdManager.T. refreshWidgets does this for all widgets with codes 12 and 7, while onUpdate first
 * collects the helper's string, a theme flag and preferences, then passes code 11 with a
 * WifiUpdateCallback that receives them along with the widget ids.
 */
package com.obriria.wifinetworkscanner.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import theme.ThemeUtils;

import ads.AdManager;

import preferences.AppPreferences;

import tasks.PortScanAction;
import tasks.RestoreTask;

import callbacks.WifiUpdateCallback;

import binding.ActivityBinding;

public class WidgetProvider extends AppWidgetProvider {

    public static volatile WidgetProvider instance;

    /**
     * Created lazily on the first non-empty update and reused by later updates of this provider
     * object.
     */
    public ActivityBinding helper = null;

    public static void refreshWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        AdManager.T(new PortScanAction(context, 12, appWidgetManager), new RestoreTask(context, 7, appWidgetManager));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // An empty id array skips all work, so no helper or task is created.
        if (appWidgetIds.length > 0) {

            if (helper == null) {
                helper = new ActivityBinding(context);
            }

            String wifiName = helper.r();
            boolean isDarkTheme = ThemeUtils.e(context);
            AppPreferences appPreferences = new AppPreferences(context);

            // The same wifiName value goes to both the action and the callback.
            AdManager.T(new PortScanAction(context, 11, wifiName), new WifiUpdateCallback (this, isDarkTheme, context, wifiName, appPreferences, appWidgetIds, appWidgetManager));
        }
    }
}
