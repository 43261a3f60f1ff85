package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens network_scanner.db: one row per device seen on a network (ssid). */
public final class DeviceDbHelper extends SQLiteOpenHelper {

    public DeviceDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // my_device: 0 = this phone, 1 = router/gateway, other = device
        db.execSQL("CREATE TABLE IF NOT EXISTS network_scanner (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "ssid TEXT, device_icon INTEGER DEFAULT -1, type INTEGER DEFAULT -1, name TEXT DEFAULT '', "
                + "ip TEXT, mac TEXT, host TEXT, mask TEXT, gateway TEXT, dns1 TEXT, dns2 TEXT, "
                + "my_device INTEGER DEFAULT -1)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored devices are kept; the table is only created when it is missing.
        onCreate(db);
    }
}
