package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Where backups and exports are written; DeviceRepository also serves it as a loader factory. */
public interface Loader {

    ResourceLoader createLoader(DeviceCreator creator);

    /** App files/backups, created when missing; null when it cannot be created. */
    static File getBackupDir(Context context) {
        File dir = new File(context.getFilesDir(), "backups");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    static File getExportDir(Context context) {
        File dir = new File(context.getCacheDir(), "exports");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** Removes the exports of earlier runs, which were only kept for sharing. */
    static void prepare(Context context) {
        File dir = getExportDir(context);
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** A new export file named after the date, e.g. network_scanner_16Dec26_10-15-00.csv. */
    static File createExportFile(Context context, String extension) {
        File dir = getExportDir(context);
        if (dir == null) {
            return null;
        }
        String date = new SimpleDateFormat("ddMMMyy_HH-mm-ss", Locale.getDefault()).format(new Date());
        return new File(dir, "network_scanner_" + date + "." + extension);
    }
}
