package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.obriria.wifinetworkscanner.activities.backup.BackupRestoreActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Kind 0: restores a JSON backup file (read and deleted by BackgroundTask kind 0). Devices
 * already stored for their network are updated, the others inserted, each with its icon choice.
 * Returns true when at least one device was restored.
 */
public final class RestoreTask implements Callable {
    public final BackupRestoreActivity activity;
    public final File file;
    public final byte kind;

    public RestoreTask(BackupRestoreActivity activity, File file, byte kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        String content = (String) new BackgroundTask(activity, file, (byte) 0).call();
        ArrayList<DeviceObj> devices = DeviceCreator.parseDevices(content);
        if (devices.isEmpty()) {
            return Boolean.FALSE;
        }
        DeviceRepository repository = new DeviceRepository(activity, (byte) 6);
        SQLiteDatabase db = DeviceRepository.getDatabase(activity).getWritableDatabase();
        db.beginTransaction();
        try {
            for (DeviceObj device : devices) {
                String[] selection = DeviceRepository.buildSelection(device);
                if (selection[0] != null && repository.deviceExists(device)) {
                    db.update("network_scanner", DeviceRepository.toContentValues(device), selection[0],
                            Arrays.copyOfRange(selection, 1, selection.length));
                } else {
                    db.insert("network_scanner", null, DeviceRepository.toContentValues(device));
                }
                if (device.iconType != -1) {
                    repository.saveDeviceOverrides(device);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Boolean.TRUE;
    }
}
