package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.obriria.wifinetworkscanner.R;
import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;
import com.obriria.wifinetworkscanner.activities.widget.WidgetProvider;

import java.util.function.Consumer;

/**
 * Main-thread follow-ups that refresh the widgets. Kind 0: a restore finished on the backup
 * screen. Kind 4: the widget ids were read; the widgets are asked to update.
 */
public final class WidgetRefreshTask implements Consumer {
    public final Object first;
    public final Object second;
    public final byte kind;

    public WidgetRefreshTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        if (kind == 0) {
            BackupRestoreActivity activity = (BackupRestoreActivity) first;
            if (obj == null || Boolean.FALSE.equals(obj)) {
                ToastUtils.show(activity, R.string.no_backup_data);
                return;
            }
            // The lists shown by the main screen are read again after a restore.
            activity.setResult(-1, new Intent().putExtra("reload_data", true));
            WidgetProvider.refreshWidgets(activity);
            return;
        }
        Context context = (Context) first;
        int[] ids = (int[]) obj;
        if (ids == null || ids.length == 0)
            return;
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setClass(context, WidgetProvider.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }
}
